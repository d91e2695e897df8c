/*
 * Base activity for the app's screens: setLayout wraps setContentView, and setFont and
 * setheadingFont give a TextView one of two typefaces from the assets folder.
 */
package lte.so.com.learntoearnmoney;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

public class BaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    protected void setLayout(int layOut) {
        setContentView(layOut);
    }

    protected void setFont(TextView view) {
        // Each call creates a new Typeface from the asset file.
        Typeface font = Typeface.createFromAsset(getAssets(), "ARLRDBD.TTF");
        view.setTypeface(font);
    }
    protected void setheadingFont(TextView view) {
        Typeface font = Typeface.createFromAsset(getAssets(), "PLUMP.TTF");
        view.setTypeface(font);
    }

}
