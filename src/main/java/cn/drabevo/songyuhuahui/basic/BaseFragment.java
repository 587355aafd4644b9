/*
 * Fragment base that routes loading state to the host activity when it implements BaseView, shows
 * toasts with the application context, and holds a CompositeSubscription that onDestroy
 * unsubscribes.
 */
package cn.drabevo.songyuhuahui.basic;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import cn.drabevo.songyuhuahui.common.App;

import rx.subscriptions.CompositeSubscription;

public class BaseFragment extends Fragment implements BaseView {
    protected Context mContext;
    private final CompositeSubscription subscription = new CompositeSubscription();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    public CompositeSubscription addSub() {
        return subscription;
    }

    @Override
    public void setLoading(boolean isLoading) {
        // Without a BaseView host, or when detached so getActivity() is null, the call is ignored.
        if (getActivity() instanceof BaseView) {
            ((BaseView) getActivity()).setLoading(isLoading);
        }
    }

    @Override
    public void showToast(String msg) {
        // The application context keeps toasts working after the fragment is detached.
        Toast.makeText(App.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroy() {
        // Stops in-flight work before the fragment is torn down, so results do not reach its
        // views.
        subscription.unsubscribe();
        super.onDestroy();
    }
}
