/*
 * Stand-in for the appcompat-v7 AppCompatActivity, which no registry serves here: a plain
 * Activity, with no compat theme or action bar of its own.
 */
package android.support.v7.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
