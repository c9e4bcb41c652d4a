/*
 * Builds a two-column grid of categories and a horizontal row of language tags for the content
 * type a subclass names. Each loadData call sends two independent requests. The languages reply
 * gets an "All" entry in front, goes to storeLanguages and becomes the tags. The categories reply
 * fills the grid or, on an error, a failure or an empty list, shows a tappable retry message. The
 * loading flag blocks a second load while one runs, and the null check on binding makes replies
 * that arrive after the view is gone skip all view updates. Tapping a category starts the
 * subclass's list activity with the category's id and name.
 */
package com.fensavik.app.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.fensavik.app.R;
import com.fensavik.app.adapter.TagsAdapter;
import com.fensavik.app.databinding.CategoryItemBinding;
import com.fensavik.app.databinding.FragmentListVideosBinding;
import com.fensavik.app.model.Tagitems;
import com.fensavik.app.model.category.CategoryItem;
import com.fensavik.app.model.category.CategoryListModel;
import com.fensavik.app.model.getLanguage.LangItem;
import com.fensavik.app.model.getLanguage.LanguageModel;
import com.fensavik.app.webapi.ApiClient;
import com.fensavik.app.webapi.ApiInterface;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A tab of the main screen: the language tags and the categories of one content type from the API.
 * The languages also go to AppController, where that type's list screen reads them. A tapped
 * category opens its list.
 */
public abstract class FragmentCategories extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    /** The content type the API is asked for: "video", "dp", "status" or "jokes". */
    protected abstract String getType();

    /** The list screen of this type. */
    protected abstract Class<?> getListActivity();

    /** Hands the languages to AppController's list of this type. */
    protected abstract void storeLanguages(ArrayList<LangItem> languages);

    /**
     * Null outside the span from onCreateView to onDestroyView; the reply handlers check it before
     * touching views.
     */
    private FragmentListVideosBinding binding;
    /**
     * These lists outlive onDestroyView, so the adapters built in the next onCreateView start from
     * them; loadData clears the categories and setLanguages rebuilds the tags.
     */
    private final ArrayList<CategoryItem> categories = new ArrayList<>();
    private final ArrayList<Tagitems> tagitems = new ArrayList<>();
    private CategoryAdapter categoryAdapter;
    private TagsAdapter tagsAdapter;
    /**
     * True while the categories request is in flight, so a refresh does not start a second one.
     */
    private boolean loading = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentListVideosBinding.inflate(inflater, container, false);

        binding.refreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.colorPrimary), ContextCompat.getColor(requireContext(), R.color.colorAccent), ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark));
        binding.refreshLayout.setOnRefreshListener(this);

        // The adapter holds this same tagitems list, so setLanguages and the tap handler edit it
        // in place and only need refreshData to redraw it.
        tagsAdapter = new TagsAdapter(tagitems, requireContext());
        binding.trendingTags.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.trendingTags.setAdapter(tagsAdapter);
        tagsAdapter.setOnItemClickListener(new TagsAdapter.SetOnItemClickListener() {
            @Override
            public void OnItemClick(View view, int position) {
                // Only the selection changes here; the list screens start from "All".
                for (int i = 0; i < tagitems.size(); i++) {
                    // Exactly one flag ends up true: tapping position 2 of three tags leaves
                    // false, false, true.
                    tagitems.get(i).setSelected(i == position);
                }
                tagsAdapter.refreshData(tagitems);
            }
        });

        categoryAdapter = new CategoryAdapter();
        // Two categories per row.
        binding.data.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        binding.data.setAdapter(categoryAdapter);

        // The message doubles as the try-again button after a failed or empty reply.
        binding.txtMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // loadData guards itself, so a tap while a request is running is ignored.
                loadData();
            }
        });

        // Each new view starts its own load; categories left from an earlier view are cleared by
        // loadData before the request.
        loadData();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Replies that arrive after this are dropped.
        binding = null;
    }

    @Override
    public void onRefresh() {
        // The pull spinner is dismissed at once and loaderLayout shows the progress instead. If a
        // load is already running, loadData returns and this pull does nothing more.
        binding.refreshLayout.setRefreshing(false);
        loadData();
    }

    private void loadData() {
        // loading stays true until the categories reply, so a refresh or retry sent during that
        // request is dropped.
        if (binding == null || loading) {
            return;
        }
        // Only the categories reply resets this. The languages request is sent again on every call
        // that passes the check, and nothing waits for its reply.
        loading = true;
        binding.txtMessage.setVisibility(View.GONE);
        binding.loaderLayout.setVisibility(View.VISIBLE);
        // The grid empties before the request, so after a failure it stays empty behind the
        // message.
        categories.clear();
        categoryAdapter.notifyDataSetChanged();

        // Both calls share one ApiInterface, and their replies can come in either order; the tags
        // and the grid update independently of each other.
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);

        apiService.getLanguages("YOUR_API_KEY", "com.fensavik.allstatus", getType()).enqueue(new Callback<LanguageModel>() {
            @Override
            public void onResponse(Call<LanguageModel> call, Response<LanguageModel> response) {
                LanguageModel body = response.body();
                // With Retrofit an error status leaves body() null, so such a reply still ends
                // with the "All" tag alone.
                setLanguages(body != null && body.getData() != null ? new ArrayList<LangItem>(body.getData()) : new ArrayList<LangItem>());
            }

            @Override
            public void onFailure(Call<LanguageModel> call, Throwable t) {
                t.printStackTrace();
                // A network failure also leaves just "All", so after either reply the tag row is
                // never empty.
                setLanguages(new ArrayList<LangItem>());
            }
        });

        apiService.getCategories("YOUR_API_KEY", "com.fensavik.allstatus", getType()).enqueue(new Callback<CategoryListModel>() {
            @Override
            public void onResponse(Call<CategoryListModel> call, Response<CategoryListModel> response) {
                // Cleared before the binding check, so the fragment can load again for a later
                // view even if this view is gone.
                loading = false;
                if (binding == null) {
                    return;
                }
                binding.loaderLayout.setVisibility(View.GONE);
                CategoryListModel body = response.body();
                // A non-2xx status, a missing body and a body without data all show the server
                // error.
                if (!response.isSuccessful() || body == null || body.getData() == null) {
                    showMessage(getString(R.string.error_server));
                    return;
                }
                // Appended to the list that loadData cleared, so the grid holds only this reply.
                categories.addAll(body.getData());
                categoryAdapter.notifyDataSetChanged();
                // A successful but empty list gets its own message, which also works as the retry
                // button.
                if (categories.isEmpty()) {
                    showMessage("No Category Found !!");
                }
            }

            @Override
            public void onFailure(Call<CategoryListModel> call, Throwable t) {
                t.printStackTrace();
                loading = false;
                if (binding == null) {
                    return;
                }
                binding.loaderLayout.setVisibility(View.GONE);
                // Retrofit reports both network errors and replies that could not be converted
                // through onFailure, so both show this text.
                showMessage(getString(R.string.check_internet));
            }
        });
    }

    /**
     * Puts "All" (id 0) before the languages of the reply, hands the list to AppController and
     * rebuilds the tags with the first one selected.
     */
    private void setLanguages(ArrayList<LangItem> fromApi) {
        ArrayList<LangItem> languages = new ArrayList<>();
        LangItem all = new LangItem();
        all.setId(0);
        all.setName("All");
        languages.add(all);
        languages.addAll(fromApi);
        // Called before the binding check, so AppController gets the languages even when the view
        // is already gone.
        storeLanguages(languages);

        if (binding == null) {
            return;
        }
        // The tags are rebuilt from scratch, so a tag the user had picked is lost and "All" is
        // selected again. Example: a reply of two languages A and B gives All (id 0, selected),
        // then A, then B.
        tagitems.clear();
        for (int i = 0; i < languages.size(); i++) {
            Tagitems tag = new Tagitems();
            tag.setSelected(i == 0);
            tag.setmTagId(languages.get(i).getId());
            tag.setmTagName(languages.get(i).getName());
            tagitems.add(tag);
        }
        tagsAdapter.refreshData(tagitems);
    }

    private void showMessage(String message) {
        // Example: a server error reads as the error_server text, a blank line, then the try_again
        // text.
        binding.txtMessage.setText(message + "\n\n" + getString(R.string.try_again));
        binding.txtMessage.setVisibility(View.VISIBLE);
    }

    private void openCategory(CategoryItem item) {
        Intent intent = new Intent(getActivity(), getListActivity());
        intent.putExtra("CategoryId", item.getId());
        intent.putExtra("CategoryName", item.getName());
        startActivity(intent);
        // Called right after startActivity, so the new screen slides in from the right while this
        // one leaves to the left.
        requireActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }

    /**
     * An inner, non-static class: it reads the fragment's categories list directly and calls
     * openCategory, so it keeps no data of its own.
     */
    private class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(CategoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
            final CategoryItem item = categories.get(position);
            holder.row.tvCategory.setText(item.getName());
            // The row's loader shows until the image has loaded or failed.
            holder.row.loaderLayout.setVisibility(View.VISIBLE);
            // Glide.with(itemView) ties the request to the row's view, and into() cancels the
            // holder's earlier request when the holder is reused, so a late image cannot land in a
            // recycled row.
            Glide.with(holder.itemView).load(item.getImage()).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    holder.row.loaderLayout.setVisibility(View.GONE);
                    // false lets Glide show its error drawable, if one is set, in the image view.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    holder.row.loaderLayout.setVisibility(View.GONE);
                    return false;
                }
            }).into(holder.row.ivCategory);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // item is captured at bind time, so a tap opens the category the row was last
                    // bound to.
                    openCategory(item);
                }
            });
        }

        @Override
        public int getItemCount() {
            // This is the same list that loadData clears, so the grid is empty from the start of a
            // load until its reply arrives.
            return categories.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final CategoryItemBinding row;

            ViewHolder(CategoryItemBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }
    }
}
