/*
 * Opens a store page when a dialog button is pressed. It builds one of two store URLs from the
 * Activity and hands the URL to any app that handles a view intent.
 */
package ads;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.academy.jutsu.R;

/**
 * DialogClickListener: Tombol dialog; mode 0 membuka halaman aplikasi ini di toko, 1 halaman aplikasi penerbit.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final int mode;

    public DialogClickListener(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Any mode other than 0 falls to the developer page. Uri.encode escapes the publisher
        // name, so a name with a space ends in %20.
        String url = this.mode == 0
                ? "http://play.google.com/store/apps/details?id=" + activity.getPackageName()
                : "http://play.google.com/store/apps/developer?id=" + Uri.encode(activity.getString(R.string.publisher));
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
