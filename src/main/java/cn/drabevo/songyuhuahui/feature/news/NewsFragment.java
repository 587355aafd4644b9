/*
 * Shows the logged-in user's messages in a list and reloads them from the server each time the
 * fragment becomes visible. onCreateView binds the views and attaches an adapter over the list
 * field. Both onCreateView and setUserVisibleHint call getNews, which requests messages on the IO
 * scheduler, replaces the contents of that same list on the main thread and toggles the empty
 * view. When nobody is logged in, nothing is requested.
 */
package cn.drabevo.songyuhuahui.feature.news;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.basic.BaseFragment;
import cn.drabevo.songyuhuahui.basic.MyObserver;
import cn.drabevo.songyuhuahui.beans.NewsList;
import cn.drabevo.songyuhuahui.common.SP;
import cn.drabevo.songyuhuahui.net.ApiFactory;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

/** The news tab: the logged-in user's messages, loaded each time the tab is shown. */
public class NewsFragment extends BaseFragment {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.empty_view)
    TextView emptyView;

    /**
     * The fragment and its adapter share this list. getNews refills the same instance, so it must
     * never be replaced, or the adapter would keep showing the old list.
     */
    private final List<NewsList.ListBean> list = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_news, container, false);
        ButterKnife.bind(this, view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new NewsAdapter(list));
        // Covers the case where the fragment was already visible before its views existed;
        // setUserVisibleHint skipped loading then because recyclerView was still null.
        if (getUserVisibleHint()) {
            getNews();
        }
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // recyclerView is null until onCreateView has bound it, so a visibility change before then
        // loads nothing here, and onCreateView does the load instead.
        if (isVisibleToUser && recyclerView != null) {
            getNews();
        }
    }

    private void getNews() {
        // Without a login no request is made, and the list keeps whatever it last held.
        if (!SP.getLogin(mContext)) {
            return;
        }
        setLoading(true);
        // Results are observed on the main thread because next updates the list view and the empty
        // view.
        addSub().add(ApiFactory.create().newsQuery(SP.getId(mContext))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<NewsList>(this) {
                    @Override
                    public void next(NewsList newsList) {
                        // Clearing first makes a reload replace the entries rather than append to
                        // them; a null response or a null list leaves the list empty, so the empty
                        // view is shown.
                        list.clear();
                        if (newsList != null && newsList.getList() != null) {
                            list.addAll(newsList.getList());
                        }
                        emptyView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                        recyclerView.getAdapter().notifyDataSetChanged();
                    }
                }));
    }

    /**
     * Holds a reference to the fragment's list rather than a copy, so notifyDataSetChanged after a
     * refill is enough to show new data.
     */
    static class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.ViewHolder> {
        private final List<NewsList.ListBean> list;

        NewsAdapter(List<NewsList.ListBean> list) {
            this.list = list;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            NewsList.ListBean bean = list.get(position);
            holder.tvTitle.setText(bean.getTitle());
            holder.tvContent.setText(bean.getContent());
            holder.tvTime.setText(bean.getTime());
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            final TextView tvTitle, tvContent, tvTime;

            ViewHolder(View view) {
                super(view);
                tvTitle = view.findViewById(R.id.tv_title);
                tvContent = view.findViewById(R.id.tv_content);
                tvTime = view.findViewById(R.id.tv_time);
            }
        }
    }
}
