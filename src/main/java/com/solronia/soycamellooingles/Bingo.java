package com.solronia.soycamellooingles;

import android.app.Activity;

public class Bingo extends Activity {
}
