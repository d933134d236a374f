package com.solronia.soycamellooingles;

import android.app.Activity;

public class Ruleta extends Activity {
}
