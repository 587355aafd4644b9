// Stand-in for RxPermissions (com.tbruyelle.rxpermissions, RxJava 1): request(...) asks Android
// for the permissions not yet held, through a headless fragment added to the activity, and emits
// once whether all of them are granted.
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class RxPermissions {

    private static final String TAG = "RxPermissionsStandIn";
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                List<String> missing = new ArrayList<>();
                for (String permission : permissions) {
                    if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                        missing.add(permission);
                    }
                }
                // With no permission names at all this stub emits true and completes, whereas
                // RxPermissions rejects an empty request with an IllegalArgumentException.
                if (missing.isEmpty()) {
                    subscriber.onNext(true);
                    subscriber.onCompleted();
                } else {
                    fragment().ask(missing.toArray(new String[0]), subscriber);
                }
            }
        });
    }

    private AskFragment fragment() {
        FragmentManager fm = activity.getFragmentManager();
        AskFragment fragment = (AskFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new AskFragment();
            fm.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            fm.executePendingTransactions();
        }
        return fragment;
    }

    /** Receives the system's answer to the permission request. */
    public static class AskFragment extends Fragment {
        private static final int REQUEST = 42;
        private Subscriber<? super Boolean> pending;

        void ask(String[] permissions, Subscriber<? super Boolean> subscriber) {
            pending = subscriber;
            requestPermissions(permissions, REQUEST);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST || pending == null) {
                return;
            }
            boolean granted = grantResults.length == permissions.length;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            Subscriber<? super Boolean> subscriber = pending;
            pending = null;
            subscriber.onNext(granted);
            subscriber.onCompleted();
        }
    }
}
