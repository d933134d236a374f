/*
 * Holds the state that the smash cops board shares between its level builders, the tap handler and
 * the clock. That state is 24 pig buttons, a target, cap and death flag per pig, counters for
 * time, score, lives and targets left, and the drawables a hit or uncapped pig shows.
 * getDrawableCompat loads those drawables on old and new API levels.
 */
package com.solronia.soycamellooingles;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import java.util.Timer;
import android.annotation.SuppressLint;
import android.os.Build;

/**
 * The smash cops board: its pigs, their hit, cap and death flags, the round's views and
 * counters, and the drawable loader that the levels use.
 */
public abstract class AplastapolisjugarTablero extends Activity {
    Button cerdo1, cerdo2, cerdo3, cerdo4, cerdo5, cerdo6, cerdo7, cerdo8, cerdo9, cerdo10, cerdo11, cerdo12, cerdo13, cerdo14, cerdo15, cerdo16, cerdo17, cerdo18, cerdo19, cerdo20, cerdo21, cerdo22, cerdo23, cerdo24;
    Animation animapare, animstart, animerror, animtextstar;
    ImageView vida1, vida2, vida3, colores;
    TextView jamones;
    protected TextView temptuyo;
    Runnable updateTask;
    Timer timer;
    /**
     * si, gorra and muerte hold one flag per pig, 1 or 0, numbered like cerdo1..cerdo24.
     * rondafinal sets all of them to 0 before each level builds.
     */
    int si1, si2, si3, si4, si5, si6, si7, si8, si9, si10, si11, si12, si13, si14, si15, si16, si17, si18, si19, si20, si21, si22, si23, si24;
    int gorra1, gorra2, gorra3, gorra4, gorra5, gorra6, gorra7, gorra8, gorra9, gorra10, gorra11, gorra12, gorra13, gorra14, gorra15, gorra16, gorra17, gorra18, gorra19, gorra20, gorra21, gorra22, gorra23, gorra24;
    int muerte1, muerte10, muerte11, muerte12, muerte13, muerte14, muerte15, muerte16, muerte17, muerte18, muerte19, muerte2, muerte20, muerte21, muerte22, muerte23, muerte24, muerte3, muerte4, muerte5, muerte6, muerte7, muerte8, muerte9;
    protected TextView tiempo;
    protected TextView starttext, gameover, tiempototal;
    TextView letreromaxscore, numscoremax;
    RelativeLayout juegojugando, finjuego;
    Button pause, compartirfinal, rehacer, next;
    CountDownTimer timer2;
    /**
     * limite bounds nivel25's draw to 1..3. acierto is the number of targets still to hit.
     */
    int limite = 3;
    int acierto = 0;
    int m19, m35, m48, m88, m7;
    int maximapunt1 = 0;
    int nivelvisto1 = 0, nivelvisto2 = 0, nivelvisto3 = 0, nivelvisto4 = 0, nivelvisto5 = 0, nivelvisto6 = 0, nivelvisto7 = 0, nivelvisto8 = 0, nivelvisto9 = 0, nivelvisto10 = 0, nivelvisto11 = 0, nivelvisto12 = 0, nivelvisto13 = 0, nivelvisto14 = 0, nivelvisto15 = 0, nivelvisto16 = 0, nivelvisto17 = 0, nivelvisto18 = 0, nivelvisto19 = 0, nivelvisto20 = 0, nivelvisto21 = 0, nivelvisto22 = 0, nivelvisto23 = 0, nivelvisto24 = 0, nivelvisto25 = 0;
    long dinerototal;
    Drawable colorin, colorin2;
    /**
     * tempo starts at 8, gains 2 per level drawn and loses 5 per wrong tap. veces, veces2 and
     * jamon each start at 0 and gain one per level drawn.
     */
    int limite2 = 25, veces = 0, veces2 = 0, jamon = 0, victoria1 = 0, haentrao = 0, puntosmostrados = 0, hachas = 0, relojes = 0, tempo = 8, vidas = 0;
    Dialog customDialog = null, customDialog2 = null;

	/**
	 * On API 21 and up, the two-argument getDrawable applies the activity theme; older releases
	 * only have the one-argument form. The annotation stops lint flagging the newer call, which
	 * the version check guards.
	 */
	@SuppressLint("NewApi")
	public Drawable getDrawableCompat (int x){
		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) 
		{ 
			return getResources().getDrawable(x, getTheme());
		}
		else
		{
			return getResources().getDrawable(x); 
		}
		
	}
}
