/*
 * Stand-in for multi_image_selector (lovetuzitong, not served by the registry): start() asks the
 * system's image picker (ACTION_GET_CONTENT for images, multiple when multi() was called) for a
 * result. The picker's intent also carries the settings as extras ("show_camera",
 * "max_select_count", "default_list"). The caller reads the chosen file paths from the result as
 * getStringArrayListExtra("select_result"); the system picker does not fill that extra (it answers
 * content URIs), so under Robolectric the test gives the result.
 */
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

public class MultiImageSelector {

    private boolean showCamera = true;
    private int count = 9;
    private boolean multi;
    private ArrayList<String> origin;

    private MultiImageSelector() {
    }

    public static MultiImageSelector create(Context context) {
        return new MultiImageSelector();
    }

    public MultiImageSelector showCamera(boolean show) {
        showCamera = show;
        return this;
    }

    public MultiImageSelector count(int count) {
        this.count = count;
        return this;
    }

    public MultiImageSelector multi() {
        multi = true;
        return this;
    }

    public MultiImageSelector origin(ArrayList<String> images) {
        origin = images;
        return this;
    }

    public void start(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multi);
        intent.putExtra("show_camera", showCamera);
        intent.putExtra("max_select_count", count);
        if (origin != null) {
            intent.putStringArrayListExtra("default_list", origin);
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
