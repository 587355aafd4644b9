// Stand-in for PhotoPicker (me.iwf.photopicker): builder()...start(activity, requestCode) opens
// PhotoPickerActivity, which lets the user choose images with the system's picker and returns
// their file paths to the caller under KEY_SELECTED_PHOTOS.
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;

public class PhotoPicker {

    public static final int REQUEST_CODE = 233;
    public static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";
    static final String EXTRA_COUNT = "count";
    static final String EXTRA_GIF = "gif";
    static final String EXTRA_CAMERA = "camera";

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private final Intent options = new Intent();

        public Builder setPhotoCount(int count) {
            options.putExtra(EXTRA_COUNT, count);
            return this;
        }

        public Builder setShowGif(boolean showGif) {
            options.putExtra(EXTRA_GIF, showGif);
            return this;
        }

        /** Also offers taking a new picture with the camera. */
        public Builder setShowCamera(boolean showCamera) {
            options.putExtra(EXTRA_CAMERA, showCamera);
            return this;
        }

        /** The system's picker shows its own preview. */
        public Builder setPreviewEnabled(boolean previewEnabled) {
            return this;
        }

        public void start(Activity activity, int requestCode) {
            activity.startActivityForResult(new Intent(options).setClass(activity, PhotoPickerActivity.class), requestCode);
        }
    }
}
