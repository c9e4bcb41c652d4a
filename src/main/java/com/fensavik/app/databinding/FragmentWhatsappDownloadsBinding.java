/*
 * Binds a LinearLayout-rooted layout that holds a RecyclerView, a loader LinearLayout and a
 * TextViewCustom, keeping each in a final field. Control goes from either inflate overload to
 * bind, or straight to bind for a view inflated elsewhere. bind finds the three children in order
 * and only then constructs the binding.
 */
package com.fensavik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensavik.app.R;
import com.fensavik.app.utility.TextViewCustom;

public final class FragmentWhatsappDownloadsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView data;

  @NonNull
  public final LinearLayout loaderLayout;

  @NonNull
  public final TextViewCustom txtMessage;

  /**
   * Only bind calls this, after its checks, so the stored views are never null.
   */
  private FragmentWhatsappDownloadsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView data, @NonNull LinearLayout loaderLayout,
      @NonNull TextViewCustom txtMessage) {
    this.rootView = rootView;
    this.data = data;
    this.loaderLayout = loaderLayout;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWhatsappDownloadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhatsappDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToParent false so it returns the layout root; if it returned parent
    // instead, bind would search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_whatsapp_downloads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWhatsappDownloadsBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.data;
      RecyclerView data = ViewBindings.findChildViewById(rootView, id);
      if (data == null) {
        break missingId;
      }

      id = R.id.loader_layout;
      LinearLayout loaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (loaderLayout == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextViewCustom txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here, so a layout whose root is another type fails with
      // ClassCastException even when all three children exist.
      return new FragmentWhatsappDownloadsBinding((LinearLayout) rootView, data, loaderLayout,
          txtMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing id is named by its resource name rather than its integer, so the message points
    // at the layout entry that is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
