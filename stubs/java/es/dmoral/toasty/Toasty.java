// Stand-in for Toasty (es.dmoral.toasty), which no registry here serves: a toast of the given text,
// one colour per kind, returned for show().
package es.dmoral.toasty;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;
import android.widget.Toast;

public class Toasty {
    public static Toast error(Context context, CharSequence message) {
        return make(context, message, Color.parseColor("#D50000"));
    }

    public static Toast success(Context context, CharSequence message) {
        return make(context, message, Color.parseColor("#388E3C"));
    }

    public static Toast info(Context context, CharSequence message) {
        return make(context, message, Color.parseColor("#3F51B5"));
    }

    private static Toast make(Context context, CharSequence message, int color) {
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        TextView view = new TextView(context);
        view.setText(message);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(color);
        view.setPadding(32, 16, 32, 16);
        toast.setView(view);
        return toast;
    }
}
