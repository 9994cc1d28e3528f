package appcompat;

import android.app.Activity;

/** Base of every screen: they call only Activity's own members. */
public class CompatActivity extends Activity {
}
