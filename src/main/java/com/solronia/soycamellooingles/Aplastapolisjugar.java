/*
 * Runs one timed round of a tapping game on a full-screen screen. onCreate binds 24 target
 * buttons, three life images, the score and timer texts and the result panel, and routes every
 * button's clicks to this activity. It loads saved money, five mission states and the stored high
 * score from one private preferences file. It then builds updateTask, which counts tempo down and
 * ends the round once, when tempo reaches zero. The end step fades in the result panel and counts
 * the earnings up on screen; two seconds later it hides the play area, adds the money, advances
 * missions and saves any new high score.
 */
package com.solronia.soycamellooingles;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class Aplastapolisjugar extends AplastapolisjugarToques {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_aplastapolisjugar);
        // The flag is written with commit, so it is on disk before the rest of setup runs; this
        // file opens the same preferences file again at 33 and at 211.
        SharedPreferences preferencias = getSharedPreferences(StringsConstants.DATOS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferencias.edit();
        editor.putInt(StringsConstants.RENICIOQUETOCAX, 1);
        editor.commit();
        SharedPreferences prefe = getSharedPreferences(StringsConstants.DATOS, Context.MODE_PRIVATE);
        // The editor is final because the delayed end-of-round runnable below uses it to save
        // money and missions.
        final SharedPreferences.Editor prefee = prefe.edit();
        // With no saved value the balance starts at 500, so a first round that earns 14 leaves
        // 514.
        dinerototal = prefe.getLong(StringsConstants.DINEROTOTAL, 500);

        // Each mission value defaults to 0; the end-of-round code only acts on missions whose
        // stored value is 1 and moves them to 2.
        m7 = prefe.getInt(StringsConstants.M_7, 0);
        m19 = prefe.getInt(StringsConstants.M_19, 0);
        m35 = prefe.getInt(StringsConstants.M_35, 0);
        m48 = prefe.getInt(StringsConstants.M_48, 0);
        m88 = prefe.getInt(StringsConstants.M_88, 0);
        cerdo1 = (Button) findViewById(R.id.cerdito1);
        cerdo2 = (Button) findViewById(R.id.cerdito2);
        cerdo3 = (Button) findViewById(R.id.cerdito3);
        cerdo4 = (Button) findViewById(R.id.cerdito4);
        cerdo5 = (Button) findViewById(R.id.cerdito5);
        cerdo6 = (Button) findViewById(R.id.cerdito6);
        cerdo7 = (Button) findViewById(R.id.cerdito7);
        cerdo8 = (Button) findViewById(R.id.cerdito8);
        cerdo9 = (Button) findViewById(R.id.cerdito9);
        cerdo10 = (Button) findViewById(R.id.cerdito10);
        cerdo11 = (Button) findViewById(R.id.cerdito11);
        cerdo12 = (Button) findViewById(R.id.cerdito12);
        cerdo13 = (Button) findViewById(R.id.cerdito13);
        cerdo14 = (Button) findViewById(R.id.cerdito14);
        cerdo15 = (Button) findViewById(R.id.cerdito15);
        cerdo16 = (Button) findViewById(R.id.cerdito16);
        cerdo17 = (Button) findViewById(R.id.cerdito17);
        cerdo18 = (Button) findViewById(R.id.cerdito18);
        cerdo19 = (Button) findViewById(R.id.cerdito19);
        cerdo20 = (Button) findViewById(R.id.cerdito20);
        cerdo21 = (Button) findViewById(R.id.cerdito21);
        cerdo22 = (Button) findViewById(R.id.cerdito22);
        cerdo23 = (Button) findViewById(R.id.cerdito23);
        cerdo24 = (Button) findViewById(R.id.cerdito24);
        vida1 = (ImageView) findViewById(R.id.vida1);
        vida2 = (ImageView) findViewById(R.id.vida2);
        vida3 = (ImageView) findViewById(R.id.vida3);
        jamones = (TextView) findViewById(R.id.jamones);
        jamones.setText(jamon + StringsConstants.PTS);
        // All 24 targets share this activity as listener, so one click handler must tell them
        // apart by view.
        cerdo1.setOnClickListener(this);
        cerdo2.setOnClickListener(this);
        cerdo3.setOnClickListener(this);
        cerdo4.setOnClickListener(this);
        cerdo5.setOnClickListener(this);
        cerdo6.setOnClickListener(this);
        cerdo7.setOnClickListener(this);
        cerdo8.setOnClickListener(this);
        cerdo9.setOnClickListener(this);
        cerdo10.setOnClickListener(this);
        cerdo11.setOnClickListener(this);
        cerdo12.setOnClickListener(this);
        cerdo13.setOnClickListener(this);
        cerdo14.setOnClickListener(this);
        cerdo15.setOnClickListener(this);
        cerdo16.setOnClickListener(this);
        cerdo17.setOnClickListener(this);
        cerdo18.setOnClickListener(this);
        cerdo19.setOnClickListener(this);
        cerdo20.setOnClickListener(this);
        cerdo21.setOnClickListener(this);
        cerdo22.setOnClickListener(this);
        cerdo23.setOnClickListener(this);
        cerdo24.setOnClickListener(this);

        Typeface font = Typeface.createFromAsset(getAssets(), StringsConstants.SERIFA_COMICA_TTF);
        Typeface font2 = Typeface.createFromAsset(getAssets(), StringsConstants.BUBBLEGUM_TTF);


        compartirfinal = (Button) findViewById(R.id.compartirfinal);
        rehacer = (Button) findViewById(R.id.rehacer);
        next = (Button) findViewById(R.id.next);
        compartirfinal.setOnClickListener(this);
        rehacer.setOnClickListener(this);
        next.setOnClickListener(this);
        next.setTypeface(font);
        colores = (ImageView) findViewById(R.id.Colores);
        finjuego = (RelativeLayout) findViewById(R.id.finjuego);
        // The result panel stays hidden until updateTask makes it visible when time runs out.
        finjuego.setVisibility(View.GONE);
        juegojugando = (RelativeLayout) findViewById(R.id.juegojugando);
        tiempototal = (TextView) findViewById(R.id.tiempototal);
        temptuyo = (TextView) findViewById(R.id.temptuyo);
        gameover = (TextView) findViewById(R.id.gameover);
        starttext = (TextView) findViewById(R.id.starttext);
        starttext.setTypeface(font);
        animapare = AnimationUtils.loadAnimation(this,
                R.anim.anim_alpha);
        animstart = AnimationUtils.loadAnimation(this,
                R.anim.anim_scale);
        animerror = AnimationUtils.loadAnimation(this,
                R.anim.salir);
        animtextstar = AnimationUtils.loadAnimation(this,
                R.anim.anim_rotate);
        // The rotating start label is removed after 900 ms, once its animation has played.
        starttext.setAnimation(animtextstar);
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                starttext.setVisibility(View.GONE);
            }
        }, 900);
        tiempototal.setTypeface(font);
        gameover.setTypeface(font);
        temptuyo.setTypeface(font2);
        tiempo = (TextView) findViewById(R.id.tiempo);
        tiempo.setTypeface(font);
        pause = (Button) findViewById(R.id.pause);
        pause.setOnClickListener(this);
        // The timer text shows a plain "8" until the first tick, after which each tick writes it
        // in the form "0:" plus tempo.
        tiempo.setText("8");
        numscoremax = (TextView) findViewById(R.id.numscoremax);
        // The high-score number and label stay invisible during play and are shown only at the end
        // of the round.
        numscoremax.setVisibility(View.INVISIBLE);
        letreromaxscore = (TextView) findViewById(R.id.letreromaxscore);
        letreromaxscore.setVisibility(View.INVISIBLE);
        numscoremax.setTypeface(font);
        letreromaxscore.setTypeface(font2);
        // The stored best score, 0 if none, is loaded now so the end of the round can compare this
        // round's veces2 against it.
        maximapunt1 = preferencias.getInt(StringsConstants.MAXPUNTO_1_X, 0);
        numscoremax.setText("" + maximapunt1);

        // Countdown tick; once time is up, shows the end screen and saves money, missions and high score
        updateTask = new Runnable() {
            @Override
            public void run() {
                // haentrao is set to 1 inside this branch, so the end-of-round work runs once even
                // if the task is called again with tempo at or below zero.
                if (tempo <= 0 && haentrao == 0) {
                    // The timer is cancelled and cleared before the end screen is built, so later
                    // ticks stop rescheduling this task. Pause is taken out of play, since its
                    // handler touches timer and the play area stays on screen for two seconds.
                    timer.cancel();
                    timer = null;
                    pause.setEnabled(false);
                    haentrao = 1;
                    finjuego.setAnimation(animapare);
                    finjuego.setVisibility(View.VISIBLE);

                    // This counts the shown earnings up from 0 to veces2, one step every 10 ms.
                    // The 10-second length is only an upper bound, because the tick cancels the
                    // timer as soon as puntosmostrados reaches veces2.
                    timer2 = new CountDownTimer(10000, 10) {
                        @Override
                        public void onTick(long l) {
                            // With veces2 at 0 the first tick cancels the timer and the label
                            // keeps its layout text; with veces2 at 5 it shows 1 to 5 over about
                            // 50 ms.
                            if (puntosmostrados != veces2 && veces2 > 0) {
                                puntosmostrados = puntosmostrados + 1;
                                tiempototal.setText(puntosmostrados + StringsConstants.X2€);
                            } else {
                                timer2.cancel();
                            }
                        }

                        @Override
                        public void onFinish() {
                        }
                    }.start();
                    // The two-second delay lets the result panel fade in and the count-up run
                    // before the play area disappears.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            juegojugando.setVisibility(View.GONE);
                            // Each point is worth 2 money; with veces2 at 7 and a balance of 500
                            // the new balance is 514.
                            dinerototal = dinerototal + (veces2 * 2);
                            prefee.putLong(StringsConstants.DINEROTOTAL, dinerototal);
                            prefee.commit();
                            // Mission m7 needs at least 7 points, while m35 and m48 need exactly
                            // 16 and exactly 19, so a round of 17 meets neither of those two.
                            if (m7 == 1 && veces2 >= 7) {
                                m7 = 2;
                                prefee.putInt(StringsConstants.M_7, m7);
                                prefee.commit();
                            }
                            if (m35 == 1 && veces2 == 16) {
                                m35 = 2;
                                prefee.putInt(StringsConstants.M_35, m35);
                                prefee.commit();
                            }
                            if (m48 == 1 && veces2 == 19) {
                                m48 = 2;
                                prefee.putInt(StringsConstants.M_48, m48);
                                prefee.commit();
                            }

                            // The comparison is strict, so tying the best score (10 against a
                            // stored 10) saves nothing and unlocks neither m88 nor m19.
                            if (veces2 > maximapunt1) {
                                letreromaxscore.setText(StringsConstants.NEW_HIGH_SCORE);
                                maximapunt1 = veces2;
                                numscoremax.setText("" + maximapunt1);
                                //mandar sharedpreference
                                SharedPreferences preferencias = getSharedPreferences(StringsConstants.DATOS, Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = preferencias.edit();
                                editor.putInt(StringsConstants.MAXPUNTO_1_X, maximapunt1);
                                editor.commit();


                                // m88 and m19 are advanced only inside the new-record branch, so
                                // any round that beats the stored best completes them if they are
                                // at 1.
                                if (m88 == 1) {
                                    m88 = 2;
                                    prefee.putInt(StringsConstants.M_88, m88);
                                    prefee.commit();
                                }

                                if (m19 == 1) {
                                    m19 = 2;
                                    prefee.putInt(StringsConstants.M_19, m19);
                                    prefee.commit();
                                }
                            }
                            // Both high-score views are made visible whether or not a record was
                            // set; the label text is replaced only on a new record.
                            numscoremax.setVisibility(View.VISIBLE);
                            letreromaxscore.setVisibility(View.VISIBLE);
                        }
                    }, 2000);
                } else {
                    // The decrement happens only while tempo is not negative, and the first tick
                    // that sees zero takes the end branch above instead.
                    if (tempo >= 0) {
                        tempo = tempo - 1;
                        tiempo.setText("0:" + tempo);
                    }
                }
            }
        };
        // Called only after updateTask has been assigned, so a timer started here never finds that
        // field empty.
        comenzartimer();

        colorin = getDrawableCompat(R.drawable.manchanegra);
        rondafinal();

    }


    /**
     * Leaving the body empty means the back key does nothing, so the round cannot be left that way
     * while the timers run.
     */
    @Override
    public void onBackPressed() {
        //don't
    }

    @Override
    protected void onDestroy() {
        // A screen closed mid-round stops its countdown, so no later tick ends or pays the round.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
