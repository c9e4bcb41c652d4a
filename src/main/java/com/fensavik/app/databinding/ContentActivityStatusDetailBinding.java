/*
 * Binds the content_activity_status_detail layout and exposes thirteen of its descendants plus its
 * LinearLayout root: a thumbnail holder, a loader layout, a RecyclerView, six ImageViews and four
 * TextViewCustom labels. inflate only builds the tree, and every binding goes through bind. bind
 * looks up each child in a fixed order and builds the binding through the private constructor.
 * Only bind calls that constructor, so a caller holding a binding can use every field without null
 * checks. The first missing child stops the lookup and becomes a NullPointerException naming its
 * resource ID.
 */
package com.fensavik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensavik.app.R;
import com.fensavik.app.utility.TextViewCustom;

public final class ContentActivityStatusDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutDpThumbImgHolder;

  @NonNull
  public final LinearLayout loaderLayout;

  @NonNull
  public final RecyclerView relatedData;

  @NonNull
  public final ImageView statusDetailIvCopy;

  @NonNull
  public final ImageView statusDetailIvFav;

  @NonNull
  public final ImageView statusDetailIvFb;

  @NonNull
  public final ImageView statusDetailIvInsta;

  @NonNull
  public final ImageView statusDetailIvShare;

  @NonNull
  public final ImageView statusDetailIvWhatsapp;

  @NonNull
  public final TextViewCustom statusTvName;

  @NonNull
  public final TextViewCustom txtDataDetail;

  @NonNull
  public final TextViewCustom txtDownloadCount;

  @NonNull
  public final TextViewCustom txtMessage;

  /**
   * Several parameters share a type, so a swapped pair would still compile. The parameter order
   * here must match the argument list at the end of bind.
   */
  private ContentActivityStatusDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutDpThumbImgHolder, @NonNull LinearLayout loaderLayout,
      @NonNull RecyclerView relatedData, @NonNull ImageView statusDetailIvCopy,
      @NonNull ImageView statusDetailIvFav, @NonNull ImageView statusDetailIvFb,
      @NonNull ImageView statusDetailIvInsta, @NonNull ImageView statusDetailIvShare,
      @NonNull ImageView statusDetailIvWhatsapp, @NonNull TextViewCustom statusTvName,
      @NonNull TextViewCustom txtDataDetail, @NonNull TextViewCustom txtDownloadCount,
      @NonNull TextViewCustom txtMessage) {
    this.rootView = rootView;
    this.layoutDpThumbImgHolder = layoutDpThumbImgHolder;
    this.loaderLayout = loaderLayout;
    this.relatedData = relatedData;
    this.statusDetailIvCopy = statusDetailIvCopy;
    this.statusDetailIvFav = statusDetailIvFav;
    this.statusDetailIvFb = statusDetailIvFb;
    this.statusDetailIvInsta = statusDetailIvInsta;
    this.statusDetailIvShare = statusDetailIvShare;
    this.statusDetailIvWhatsapp = statusDetailIvWhatsapp;
    this.statusTvName = statusTvName;
    this.txtDataDetail = txtDataDetail;
    this.txtDownloadCount = txtDownloadCount;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentActivityStatusDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentActivityStatusDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and then added with addView when asked. addView
    // dereferences parent, so attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.content_activity_status_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentActivityStatusDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.layoutDpThumbImgHolder;
      LinearLayout layoutDpThumbImgHolder = ViewBindings.findChildViewById(rootView, id);
      if (layoutDpThumbImgHolder == null) {
        break missingId;
      }

      id = R.id.loader_layout;
      LinearLayout loaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (loaderLayout == null) {
        break missingId;
      }

      // related_data and loader_layout are also used in the video detail layout. The lookup is
      // limited to views below this root, so a view with the same ID outside this tree does not
      // match.
      id = R.id.related_data;
      RecyclerView relatedData = ViewBindings.findChildViewById(rootView, id);
      if (relatedData == null) {
        break missingId;
      }

      // The six ImageViews are resolved one by one. If status_detail_iv_fb is absent, copy and fav
      // have already been found, but id holds R.id.status_detail_iv_fb, so the message names that
      // view and the later lookups are skipped.
      id = R.id.status_detail_iv_copy;
      ImageView statusDetailIvCopy = ViewBindings.findChildViewById(rootView, id);
      if (statusDetailIvCopy == null) {
        break missingId;
      }

      id = R.id.status_detail_iv_fav;
      ImageView statusDetailIvFav = ViewBindings.findChildViewById(rootView, id);
      if (statusDetailIvFav == null) {
        break missingId;
      }

      id = R.id.status_detail_iv_fb;
      ImageView statusDetailIvFb = ViewBindings.findChildViewById(rootView, id);
      if (statusDetailIvFb == null) {
        break missingId;
      }

      id = R.id.status_detail_iv_insta;
      ImageView statusDetailIvInsta = ViewBindings.findChildViewById(rootView, id);
      if (statusDetailIvInsta == null) {
        break missingId;
      }

      id = R.id.status_detail_iv_share;
      ImageView statusDetailIvShare = ViewBindings.findChildViewById(rootView, id);
      if (statusDetailIvShare == null) {
        break missingId;
      }

      id = R.id.status_detail_iv_whatsapp;
      ImageView statusDetailIvWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (statusDetailIvWhatsapp == null) {
        break missingId;
      }

      id = R.id.status_tv_name;
      TextViewCustom statusTvName = ViewBindings.findChildViewById(rootView, id);
      if (statusTvName == null) {
        break missingId;
      }

      id = R.id.txt_data_detail;
      TextViewCustom txtDataDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtDataDetail == null) {
        break missingId;
      }

      // The IDs here mix snake case and camel case, so a new lookup must use the resource name
      // exactly as the layout spells it.
      id = R.id.txtDownloadCount;
      TextViewCustom txtDownloadCount = ViewBindings.findChildViewById(rootView, id);
      if (txtDownloadCount == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextViewCustom txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      return new ContentActivityStatusDetailBinding((LinearLayout) rootView,
          layoutDpThumbImgHolder, loaderLayout, relatedData, statusDetailIvCopy,
          statusDetailIvFav, statusDetailIvFb, statusDetailIvInsta, statusDetailIvShare,
          statusDetailIvWhatsapp, statusTvName, txtDataDetail, txtDownloadCount, txtMessage);
    }
    // getResourceName turns the integer ID back into a package:type/entry name, so the message
    // reads like com.fensavik.app:id/txtMessage rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
