package com.solronia.soycamellooingles;

import android.app.Activity;

public class MainActivity2 extends Activity {
}
