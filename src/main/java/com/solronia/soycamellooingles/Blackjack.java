package com.solronia.soycamellooingles;

import android.app.Activity;

public class Blackjack extends Activity {
}
