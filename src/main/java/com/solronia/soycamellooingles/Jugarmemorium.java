package com.solronia.soycamellooingles;

import android.app.Activity;

public class Jugarmemorium extends Activity {
}
