/*
 * Headless fragment that reports the host Activity's lifecycle. inject adds at most one instance
 * per FragmentManager, and get finds it again by tag. For create, start and resume, each callback
 * calls super, then notifies the optional Callbacks, then sends the matching Lifecycle.Event to
 * the activity's registry. Pause, stop and destroy only send the event, and destroy then drops the
 * Callbacks reference.
 */
package arch.lifecycle;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LifecycleRegistry;
import android.arch.lifecycle.LifecycleRegistryOwner;
import android.os.Bundle;
import android.support.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ReportFragment extends Fragment {
    /**
     * inject and get both look the fragment up by this tag, so they must use the same string.
     */
    public static final String REPORT_FRAGMENT_TAG = "android.arch.lifecycle.LifecycleDispatcher.report_fragment_tag";
    /**
     * May be null; every dispatch helper checks it first, so the fragment works without callbacks.
     */
    public  Callbacks mCallbacks;



    public ReportFragment() {
    }

    /**
     * Returns null when inject has not yet run for this activity's FragmentManager.
     */
    public static ReportFragment get(Activity activity){
        return (ReportFragment) activity.getFragmentManager().findFragmentByTag(REPORT_FRAGMENT_TAG);
    }

    public static void inject(Activity activity){
        FragmentManager fm = activity.getFragmentManager();
        if (fm.findFragmentByTag(REPORT_FRAGMENT_TAG) == null){
            fm.beginTransaction().add(new ReportFragment(),REPORT_FRAGMENT_TAG).commit();
            // commit only schedules the add; running it now lets a following get find the
            // fragment, and a repeated inject sees it instead of adding a second one.
            fm.executePendingTransactions();
        }
    }

    public void setCallbacks(Callbacks callbacks) {
        this.mCallbacks = callbacks;
    }


    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        dispatchCreate(mCallbacks);
        dispatchEvent(Lifecycle.Event.ON_CREATE);
    }

    private void dispatchCreate(Callbacks callbacks) {
        if (callbacks != null) {
            callbacks.onCreate();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        dispatchStart(mCallbacks);
        dispatchEvent(Lifecycle.Event.ON_START);
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatchResume(mCallbacks);
        dispatchEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchEvent(Lifecycle.Event.ON_PAUSE);
    }

    @Override
    public void onStop() {
        super.onStop();
        dispatchEvent(Lifecycle.Event.ON_STOP);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        dispatchEvent(Lifecycle.Event.ON_DESTROY);
        // Cleared only after ON_DESTROY has been sent, so the destroyed fragment no longer holds
        // the callbacks.
        mCallbacks = null;
    }


    private void dispatchResume(Callbacks callbacks) {
        if (callbacks != null) {
            callbacks.onResume();
        }
    }

    private void dispatchStart(Callbacks callbacks) {
        if (callbacks != null) {
            callbacks.onStart();
        }
    }


    private void dispatchEvent(Lifecycle.Event event) {
        Activity activity = getActivity();
        // A LifecycleRegistryOwner is handled first. A plain LifecycleOwner is served only if its
        // Lifecycle is a LifecycleRegistry. Otherwise, or when getActivity() is null, the event is
        // dropped.
        if (activity instanceof LifecycleRegistryOwner) {
            ((LifecycleRegistryOwner)activity).getLifecycle().handleLifecycleEvent(event);
            return;
        }

        if (activity instanceof LifecycleOwner) {
            Lifecycle lifecycle = ((LifecycleOwner)activity).getLifecycle();
            if (lifecycle instanceof LifecycleRegistry) {
                ((LifecycleRegistry)lifecycle).handleLifecycleEvent(event);
            }
        }
    }

    /**
     * onStart is the hook that the fragment's onStart calls.
     */
    interface Callbacks {
        void onStart();
        /**
         * Fired from onActivityCreated, not from the fragment's own onCreate.
         */
        void onCreate();
        void onResume();
    }
}
