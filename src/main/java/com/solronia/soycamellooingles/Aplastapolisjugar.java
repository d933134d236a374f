package com.solronia.soycamellooingles;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import java.util.Timer;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import java.util.Random;
import android.os.Build;
import android.view.View.OnClickListener;
import java.util.TimerTask;

public class Aplastapolisjugar extends Activity implements View.OnClickListener {
    Button cerdo1, cerdo2, cerdo3, cerdo4, cerdo5, cerdo6, cerdo7, cerdo8, cerdo9, cerdo10, cerdo11, cerdo12, cerdo13, cerdo14, cerdo15, cerdo16, cerdo17, cerdo18, cerdo19, cerdo20, cerdo21, cerdo22, cerdo23, cerdo24;
    Animation animapare, animstart, animerror, animtextstar;
    ImageView vida1, vida2, vida3, colores;
    TextView jamones;
    protected TextView temptuyo;
    Runnable updateTask;
    Timer timer;
    int si1, si2, si3, si4, si5, si6, si7, si8, si9, si10, si11, si12, si13, si14, si15, si16, si17, si18, si19, si20, si21, si22, si23, si24;
    int gorra1, gorra2, gorra3, gorra4, gorra5, gorra6, gorra7, gorra8, gorra9, gorra10, gorra11, gorra12, gorra13, gorra14, gorra15, gorra16, gorra17, gorra18, gorra19, gorra20, gorra21, gorra22, gorra23, gorra24;
    int muerte1, muerte10, muerte11, muerte12, muerte13, muerte14, muerte15, muerte16, muerte17, muerte18, muerte19, muerte2, muerte20, muerte21, muerte22, muerte23, muerte24, muerte3, muerte4, muerte5, muerte6, muerte7, muerte8, muerte9;
    protected TextView tiempo;
    protected TextView starttext, gameover, tiempototal;
    TextView letreromaxscore, numscoremax;
    RelativeLayout juegojugando, finjuego;
    Button pause, compartirfinal, rehacer, next;
    CountDownTimer timer2;
    int limite = 3;
    int acierto = 0;
    int m19, m35, m48, m88, m7;
    int maximapunt1 = 0;
    int nivelvisto1 = 0, nivelvisto2 = 0, nivelvisto3 = 0, nivelvisto4 = 0, nivelvisto5 = 0, nivelvisto6 = 0, nivelvisto7 = 0, nivelvisto8 = 0, nivelvisto9 = 0, nivelvisto10 = 0, nivelvisto11 = 0, nivelvisto12 = 0, nivelvisto13 = 0, nivelvisto14 = 0, nivelvisto15 = 0, nivelvisto16 = 0, nivelvisto17 = 0, nivelvisto18 = 0, nivelvisto19 = 0, nivelvisto20 = 0, nivelvisto21 = 0, nivelvisto22 = 0, nivelvisto23 = 0, nivelvisto24 = 0, nivelvisto25 = 0;
    long dinerototal;
    Drawable colorin, colorin2;
    int limite2 = 25, veces = 0, veces2 = 0, jamon = 0, victoria1 = 0, haentrao = 0, puntosmostrados = 0, hachas = 0, relojes = 0, tempo = 8, vidas = 0;
    Dialog customDialog = null, customDialog2 = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_aplastapolisjugar);
        SharedPreferences preferencias = getSharedPreferences(StringsConstants.DATOS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferencias.edit();
        // RENICIOQUETOCAX is set to 1 as soon as this screen opens, before any of the game state
        // is read.
        editor.putInt(StringsConstants.RENICIOQUETOCAX, 1);
        editor.commit();
        SharedPreferences prefe = getSharedPreferences(StringsConstants.DATOS, Context.MODE_PRIVATE);
        final SharedPreferences.Editor prefee = prefe.edit();
        // When no total is stored yet, the starting balance is 500.
        dinerototal = prefe.getLong(StringsConstants.DINEROTOTAL, 500);

        // The mission states are cached here and written back only from the end-of-round task, so
        // the in-memory copies must stay in step with what was committed.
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
        // The rotating intro text is hidden after 900 ms by the handler below, whether or not its
        // animation has finished.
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
        // The label starts at "8" to match tempo; the tick format "0:N" replaces it on the first
        // tick.
        tiempo.setText("8");
        numscoremax = (TextView) findViewById(R.id.numscoremax);
        // The best-score views stay invisible until the end-of-round task reveals them, so they
        // never show during play.
        numscoremax.setVisibility(View.INVISIBLE);
        letreromaxscore = (TextView) findViewById(R.id.letreromaxscore);
        letreromaxscore.setVisibility(View.INVISIBLE);
        numscoremax.setTypeface(font);
        letreromaxscore.setTypeface(font2);
        maximapunt1 = preferencias.getInt(StringsConstants.MAXPUNTO_1_X, 0);
        numscoremax.setText("" + maximapunt1);

        // Countdown tick; once time is up, shows the end screen and saves money, missions and high score
        updateTask = new Runnable() {
            @Override
            public void run() {
                // The tick decrements tempo only while it is at least 0, so it runs from 8 down to
                // -1. The end branch fires on the first tick that finds tempo at 0 or below, and
                // haentrao makes it run only once.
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
                            // When veces2 is 0 the first tick cancels the timer, so the earnings
                            // text is never updated and keeps its layout value.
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
                    Handler handler = new Handler();
                    // The 2-second delay lets the end screen fade in before the play area is
                    // hidden and the results are saved.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            juegojugando.setVisibility(View.GONE);
                            // Each point is worth 2 coins. For example, veces2 = 12 adds 24 to the
                            // stored total.
                            dinerototal = dinerototal + (veces2 * 2);
                            prefee.putLong(StringsConstants.DINEROTOTAL, dinerototal);
                            prefee.commit();
                            // A mission value of 1 is treated as active and 2 as done. Each check
                            // moves 1 to 2 at most once, because after that the value is no longer
                            // 1.
                            if (m7 == 1 && veces2 >= 7) {
                                m7 = 2;
                                prefee.putInt(StringsConstants.M_7, m7);
                                prefee.commit();
                            }
                            // These two missions need the exact scores 16 and 19, while the one
                            // above only needs 7 or more. A score of 17 completes neither of
                            // these.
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

                            // The best score is updated only when veces2 is strictly higher, so a
                            // tie leaves the stored value and the label unchanged.
                            if (veces2 > maximapunt1) {
                                letreromaxscore.setText(StringsConstants.NEW_HIGH_SCORE);
                                maximapunt1 = veces2;
                                numscoremax.setText("" + maximapunt1);
                                //mandar sharedpreference
                                SharedPreferences preferencias = getSharedPreferences(StringsConstants.DATOS, Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = preferencias.edit();
                                editor.putInt(StringsConstants.MAXPUNTO_1_X, maximapunt1);
                                editor.commit();


                                // Missions m88 and m19 complete only on a new high score, not on
                                // every finished round.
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
                            numscoremax.setVisibility(View.VISIBLE);
                            letreromaxscore.setVisibility(View.VISIBLE);
                        }
                    }, 2000);
                } else {
                    // At tempo 0 the label reads "0:-1" after this step. That tick only happens if
                    // the end branch above has already run, because haentrao stops it from running
                    // a second time.
                    if (tempo >= 0) {
                        tempo = tempo - 1;
                        // Only a single digit follows "0:", which matches the starting value of 8.
                        tiempo.setText("0:" + tempo);
                    }
                }
            }
        };
        comenzartimer();

        // colorin is assigned before rondafinal() is called, since the round setup may depend on
        // it.
        colorin = getDrawableCompat(R.drawable.manchanegra);
        rondafinal();

    }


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
	/**
	 * acierto must be set to the number of si targets before play starts. Each hit removes one,
	 * and reaching 0 triggers rondafinal.
	 */
	/**
	 * tempo holds the remaining seconds and starts at 8. Misses subtract 5, and a third muerte hit
	 * sets it to 0.
	 */

	@SuppressLint("NewApi") public void onClick(View w) {
		switch (w.getId()) {
		case R.id.pause:
			// The countdown is stopped while the dialog is up. The dialog cannot be cancelled, so
			// the player has to choose YES or NO.
			timer.cancel();
			AlertDialog.Builder dialogo1 = new AlertDialog.Builder(this);
			dialogo1.setTitle(StringsConstants.SMASH_COPS);
			dialogo1.setMessage(StringsConstants.DO_YOU_WANT_TO_QUIT);
			dialogo1.setIcon(R.drawable.ic_launcher);
			dialogo1.setCancelable(false);
			dialogo1.setPositiveButton(StringsConstants.YES,
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							// Choosing YES leaves this game and goes to Casino. finish() removes
							// this activity so Back does not return to a paused round.
							startActivity(new Intent(Aplastapolisjugar.this,Casino.class));
							finish();
						}
					});

			dialogo1.setNegativeButton(StringsConstants.NO,
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							// Choosing NO restarts the countdown through comenzartimer. timer was
							// cancelled above, so a new timer has to be scheduled for play to
							// continue.
							comenzartimer();
							dialog.dismiss();
						}
					});
			dialogo1.show();
			break;
		case R.id.cerdito1:
			if (muerte1 == 1) {
				// A muerte target is disabled on the first tap, so each one can cost at most one
				// life.
				cerdo1.setEnabled(false);
				cerdo1.setBackgroundResource(R.drawable.corazonmuerte);
				cerdo1.setAnimation(animerror);
				// vidas counts muerte hits up from 0, and each hit hides one more heart image.
				// Only the values 1, 2 and 3 change anything, so a count above 3 has no effect.
				vidas++;
				// The third hit hides vida3 as well as ending the round, in every cerdito case.
				if (vidas == 1) {
					vida1.setVisibility(View.INVISIBLE);
				} else if (vidas == 2) {
					vida2.setVisibility(View.INVISIBLE);
				} else if (vidas == 3) {
					vida3.setVisibility(View.INVISIBLE);
					// Setting tempo to 0 is how a third muerte hit ends the round; nothing here
					// stops a timer, so the countdown started by comenzartimer has to notice tempo
					// at 0 or below.
					tempo = 0;
				}
			} else {
				// A target whose gorra flag is 1 takes two taps. The first tap clears the flag and
				// swaps in colorin2, and only a later tap is judged as hit or miss.
				if (gorra1 == 1) {
					gorra1 = 0;
					cerdo1.setBackgroundDrawable(colorin2);
				} else {
					// The si flag marks a target that counts toward acierto. Any other tap on a
					// target with no muerte or gorra flag is a miss and costs time.
					if (si1 == 1) {
						// Disabling the button at once stops a second tap in the 300 ms before the
						// target hides. Without this, the same target could decrement acierto
						// twice.
						cerdo1.setEnabled(false);
						cerdo1.setBackgroundDrawable(colorin);
						Handler handler = new Handler();
						// The 300 ms delay lets the colorin background show before the target
						// hides. acierto is decremented only once that delay has run.
						handler.postDelayed(new Runnable() {
							public void run() {
								cerdo1.setVisibility(View.INVISIBLE);
								// acierto counts the si targets still standing, so the round ends
								// when it reaches exactly 0. The test is == 0, so if acierto
								// started below the number of si targets it would go negative and
								// rondafinal would never run.
								acierto = acierto - 1;
								if (acierto == 0) {
									rondafinal();
								}
							}
						}, 300);
					} else {
						cerdo1.setBackgroundResource(R.drawable.error);
						cerdo1.setEnabled(false);
						cerdo1.setAnimation(animerror);
						// A miss costs 5 seconds. With tempo starting at 8, the first miss leaves
						// 3, and a second miss before any tick leaves -2. The display then reads
						// "0:-2", because the label only puts "0:" in front of the number.
						tempo = tempo - 5;
						// The label is rebuilt as "0:" followed by tempo, so it only looks like a
						// clock for values 0 to 9. For example, 3 shows as "0:3", not "0:03".
						tiempo.setText("0:" + tempo);
						Handler handler = new Handler();
						// After a 1000 ms delay the miss target is hidden, so the error image and
						// the animerror animation are visible for that second.
						handler.postDelayed(new Runnable() {
							public void run() {
								cerdo1.setVisibility(View.INVISIBLE);
							}
						}, 1000);
					}
				}
			}
			break;
		// Cases cerdito2 to cerdito24 repeat the cerdito1 logic, each with its own muerte, gorra
		// and si flags. They all share vidas, tempo and acierto.
		case R.id.cerdito2:
			if (muerte2 == 1) {
				cerdo2.setEnabled(false);
				cerdo2.setBackgroundResource(R.drawable.corazonmuerte);
				cerdo2.setAnimation(animerror);
				vidas++;
				if (vidas == 1) {
					vida1.setVisibility(View.INVISIBLE);
				} else if (vidas == 2) {
					vida2.setVisibility(View.INVISIBLE);
				} else if (vidas == 3) {
					vida3.setVisibility(View.INVISIBLE);
					tempo = 0;
				}
			} else {
				if (gorra2 == 1) {
					gorra2 = 0;
					cerdo2.setBackgroundDrawable(colorin2);
				} else {
					if (si2 == 1) {
						cerdo2.setEnabled(false);
						cerdo2.setBackgroundDrawable(colorin);
						Handler handler = new Handler();
						handler.postDelayed(new Runnable() {
							public void run() {
								cerdo2.setVisibility(View.INVISIBLE);
								acierto = acierto - 1;
								if (acierto == 0) {
									rondafinal();
								}
							}
						}, 300);
					} else {
						cerdo2.setBackgroundResource(R.drawable.error);
						cerdo2.setEnabled(false);
						cerdo2.setAnimation(animerror);
						tempo = tempo - 5;
						tiempo.setText("0:" + tempo);
						Handler handler = new Handler();
						handler.postDelayed(new Runnable() {
							public void run() {
								cerdo2.setVisibility(View.INVISIBLE);
							}
						}, 1000);
					}
				}
			}
			break;
		case R.id.cerdito3:
			if (muerte3 == 1) {
				cerdo3.setEnabled(false);
				cerdo3.setBackgroundResource(R.drawable.corazonmuerte);
				cerdo3.setAnimation(animerror);
				vidas++;
				if (vidas == 1) {
					vida1.setVisibility(View.INVISIBLE);
				} else if (vidas == 2) {
					vida2.setVisibility(View.INVISIBLE);
				} else if (vidas == 3) {
					vida3.setVisibility(View.INVISIBLE);
					tempo = 0;
				}
			} else {
				if (gorra3 == 1) {
					gorra3 = 0;
					cerdo3.setBackgroundDrawable(colorin2);
				} else {
					if (si3 == 1) {
						cerdo3.setEnabled(false);
						cerdo3.setBackgroundDrawable(colorin);
						Handler handler = new Handler();
						handler.postDelayed(new Runnable() {
							public void run() {
								cerdo3.setVisibility(View.INVISIBLE);
								acierto = acierto - 1;
								if (acierto == 0) {
									rondafinal();
								}
							}
						}, 300);
					} else {
						cerdo3.setBackgroundResource(R.drawable.error);
						cerdo3.setEnabled(false);
						cerdo3.setAnimation(animerror);
						tempo = tempo - 5;
						tiempo.setText("0:" + tempo);
						Handler handler = new Handler();
						handler.postDelayed(new Runnable() {
							public void run() {
								cerdo3.setVisibility(View.INVISIBLE);
							}
						}, 1000);
					}
				}
			}
			break;
		case R.id.cerdito4:
			if (muerte4 == 1) {
				cerdo4.setEnabled(false);
				cerdo4.setBackgroundResource(R.drawable.corazonmuerte);
				cerdo4.setAnimation(animerror);
				vidas++;
				if (vidas == 1) {
					vida1.setVisibility(View.INVISIBLE);
				} else if (vidas == 2) {
					vida2.setVisibility(View.INVISIBLE);
				} else if (vidas == 3) {
					vida3.setVisibility(View.INVISIBLE);
					tempo = 0;
				}
			} else {
				if (gorra4 == 1) {
					gorra4 = 0;
					cerdo4.setBackgroundDrawable(colorin2);
				} else {
					if (si4 == 1) {
						cerdo4.setEnabled(false);
						cerdo4.setBackgroundDrawable(colorin);
						Handler handler = new Handler();
						handler.postDelayed(new Runnable() {
							public void run() {
								cerdo4.setVisibility(View.INVISIBLE);
								acierto = acierto - 1;
								if (acierto == 0) {
									rondafinal();
								}
							}
						}, 300);

					} else {
						cerdo4.setBackgroundResource(R.drawable.error);
						cerdo4.setEnabled(false);
						cerdo4.setAnimation(animerror);
						tempo = tempo - 5;
						tiempo.setText("0:" + tempo);
						Handler handler = new Handler();
						handler.postDelayed(new Runnable() {
							public void run() {
								cerdo4.setVisibility(View.INVISIBLE);
							}
						}, 1000);
					}
				}
			}
			break;
		case R.id.cerdito5:
			if (muerte5 == 1) {
				cerdo5.setEnabled(false);
				cerdo5.setBackgroundResource(R.drawable.corazonmuerte);
				cerdo5.setAnimation(animerror);
				vidas++;
				if (vidas == 1) {
					vida1.setVisibility(View.INVISIBLE);
				} else if (vidas == 2) {
					vida2.setVisibility(View.INVISIBLE);
				} else if (vidas == 3) {
					vida3.setVisibility(View.INVISIBLE);
					tempo = 0;
				}
			} else {
				if (gorra5 == 1) {
					gorra5 = 0;
					cerdo5.setBackgroundDrawable(colorin2);
				} else {
					if (si5 == 1) {
						cerdo5.setEnabled(false);
						cerdo5.setBackgroundDrawable(colorin);
						Handler handler = new Handler();
						handler.postDelayed(new Runnable() {
							public void run() {
								cerdo5.setVisibility(View.INVISIBLE);
								acierto = acierto - 1;
								if (acierto == 0) {
									rondafinal();
								}
							}
						}, 300);
					} else {
						cerdo5.setBackgroundResource(R.drawable.error);
						cerdo5.setEnabled(false);
						cerdo5.setAnimation(animerror);
						tempo = tempo - 5;
						tiempo.setText("0:" + tempo);
						Handler handler = new Handler();
						handler.postDelayed(new Runnable() {
							public void run() {
								cerdo5.setVisibility(View.INVISIBLE);
							}
						}, 1000);
					}
				}
			}
			break;
		case R.id.cerdito6:
			if (muerte6 == 1) {
				cerdo6.setEnabled(false);
				cerdo6.setBackgroundResource(R.drawable.corazonmuerte);
				cerdo6.setAnimation(animerror);
				vidas++;
				if (vidas == 1) {
					vida1.setVisibility(View.INVISIBLE);
				} else if (vidas == 2) {
					vida2.setVisibility(View.INVISIBLE);
				} else if (vidas == 3) {
					vida3.setVisibility(View.INVISIBLE);
					tempo = 0;
				}
			} else {
				if (gorra6 == 1) {
					gorra6 = 0;
					cerdo6.setBackgroundDrawable(colorin2);
				} else {
					if (si6 == 1) {
						cerdo6.setEnabled(false);
						cerdo6.setBackgroundDrawable(colorin);
						Handler handler = new Handler();
						handler.postDelayed(new Runnable() {
							public void run() {
								cerdo6.setVisibility(View.INVISIBLE);
								acierto = acierto - 1;
								if (acierto == 0) {
									rondafinal();
								}
							}
						}, 300);
					} else {
						cerdo6.setBackgroundResource(R.drawable.error);
						cerdo6.setEnabled(false);
						cerdo6.setAnimation(animerror);
						tempo = tempo - 5;
						tiempo.setText("0:" + tempo);
						Handler handler = new Handler();
						handler.postDelayed(new Runnable() {
							public void run() {
								cerdo6.setVisibility(View.INVISIBLE);
							}
						}, 1000);
					}
				}
			}
			break;
		case R.id.cerdito7:
			if (muerte7 == 1) {
				cerdo7.setEnabled(false);
				cerdo7.setBackgroundResource(R.drawable.corazonmuerte);
				cerdo7.setAnimation(animerror);
				vidas++;
				if (vidas == 1) {
					vida1.setVisibility(View.INVISIBLE);
				} else if (vidas == 2) {
					vida2.setVisibility(View.INVISIBLE);
				} else if (vidas == 3) {
					vida3.setVisibility(View.INVISIBLE);
					tempo = 0;
				}
			} else {
				if (gorra7 == 1) {
					gorra7 = 0;
					cerdo7.setBackgroundDrawable(colorin2);
				} else {
					if (si7 == 1) {
						cerdo7.setEnabled(false);
						cerdo7.setBackgroundDrawable(colorin);
						Handler handler = new Handler();
						handler.postDelayed(new Runnable() {
							public void run() {
								cerdo7.setVisibility(View.INVISIBLE);
								acierto = acierto - 1;
								if (acierto == 0) {
									rondafinal();
								}
							}
						}, 300);
					} else {
						cerdo7.setBackgroundResource(R.drawable.error);
						cerdo7.setEnabled(false);
						cerdo7.setAnimation(animerror);
						tempo = tempo - 5;
						tiempo.setText("0:" + tempo);
						Handler handler = new Handler();
						handler.postDelayed(new Runnable() {
							public void run() {
								cerdo7.setVisibility(View.INVISIBLE);
							}
						}, 1000);
					}
				}
			}
			break;
		case R.id.cerdito8:
			if (muerte8 == 1) {
				cerdo8.setEnabled(false);
				cerdo8.setBackgroundResource(R.drawable.corazonmuerte);
				cerdo8.setAnimation(animerror);
				vidas++;
				if (vidas == 1) {
					vida1.setVisibility(View.INVISIBLE);
				} else if (vidas == 2) {
					vida2.setVisibility(View.INVISIBLE);
				} else if (vidas == 3) {
					vida3.setVisibility(View.INVISIBLE);
					tempo = 0;
				}
			} else {
				if (gorra8 == 1) {
					gorra8 = 0;
					cerdo8.setBackgroundDrawable(colorin2);
				} else {
					if (si8 == 1) {
						cerdo8.setEnabled(false);
						cerdo8.setBackgroundDrawable(colorin);
						Handler handler = new Handler();
						handler.postDelayed(new Runnable() {
							public void run() {
								cerdo8.setVisibility(View.INVISIBLE);
								acierto = acierto - 1;
								if (acierto == 0) {
									rondafinal();
								}
							}
						}, 300);
					} else {
						cerdo8.setBackgroundResource(R.drawable.error);
						cerdo8.setEnabled(false);
						cerdo8.setAnimation(animerror);
						tempo = tempo - 5;
						tiempo.setText("0:" + tempo);
						Handler handler = new Handler();
						handler.postDelayed(new Runnable() {
							public void run() {
								cerdo8.setVisibility(View.INVISIBLE);
							}
						}, 1000);
					}
				}
			}
			break;
		case R.id.cerdito9:
			if (muerte9 == 1) {
				cerdo9.setEnabled(false);
				cerdo9.setBackgroundResource(R.drawable.corazonmuerte);
				cerdo9.setAnimation(animerror);
				vidas++;
				if (vidas == 1) {
					vida1.setVisibility(View.INVISIBLE);
				} else if (vidas == 2) {
					vida2.setVisibility(View.INVISIBLE);
				} else if (vidas == 3) {
					vida3.setVisibility(View.INVISIBLE);
					tempo = 0;
				}
			} else {
				if (gorra9 == 1) {
					gorra9 = 0;
					cerdo9.setBackgroundDrawable(colorin2);
				} else {
					if (si9 == 1) {
						cerdo9.setEnabled(false);
						cerdo9.setBackgroundDrawable(colorin);
						Handler handler = new Handler();
						handler.postDelayed(new Runnable() {
							public void run() {
								cerdo9.setVisibility(View.INVISIBLE);
								acierto = acierto - 1;
								if (acierto == 0) {
									rondafinal();
								}
							}
						}, 300);
					} else {
						cerdo9.setBackgroundResource(R.drawable.error);
						cerdo9.setEnabled(false);
						cerdo9.setAnimation(animerror);
						tempo = tempo - 5;
						tiempo.setText("0:" + tempo);
						Handler handler = new Handler();
						handler.postDelayed(new Runnable() {
							public void run() {
								cerdo9.setVisibility(View.INVISIBLE);
							}
						}, 1000);
					}
				}
			}
			break;
		case R.id.cerdito10:
			if (muerte10 == 1) {
				cerdo10.setEnabled(false);
				cerdo10.setBackgroundResource(R.drawable.corazonmuerte);
				cerdo10.setAnimation(animerror);
				vidas++;
				if (vidas == 1) {
					vida1.setVisibility(View.INVISIBLE);
				} else if (vidas == 2) {
					vida2.setVisibility(View.INVISIBLE);
				} else if (vidas == 3) {
					vida3.setVisibility(View.INVISIBLE);
					tempo = 0;
				}
			} else {
				if (gorra10 == 1) {
					gorra10 = 0;
					cerdo10.setBackgroundDrawable(colorin2);
				} else {
					if (si10 == 1) {
						cerdo10.setEnabled(false);
						cerdo10.setBackgroundDrawable(colorin);
						Handler handler = new Handler();
						handler.postDelayed(new Runnable() {
							public void run() {
								cerdo10.setVisibility(View.INVISIBLE);
								acierto = acierto - 1;
								if (acierto == 0) {
									rondafinal();
								}
							}
						}, 300);
					} else {
						cerdo10.setBackgroundResource(R.drawable.error);
						cerdo10.setEnabled(false);
						cerdo10.setAnimation(animerror);
						tempo = tempo - 5;
						tiempo.setText("0:" + tempo);
						Handler handler = new Handler();
						handler.postDelayed(new Runnable() {
							public void run() {
								cerdo10.setVisibility(View.INVISIBLE);
							}
						}, 1000);
					}
				}
			}
			break;
		case R.id.cerdito11:
			if (muerte11 == 1) {
				cerdo11.setEnabled(false);
				cerdo11.setBackgroundResource(R.drawable.corazonmuerte);
				cerdo11.setAnimation(animerror);
				vidas++;
				if (vidas == 1) {
					vida1.setVisibility(View.INVISIBLE);
				} else if (vidas == 2) {
					vida2.setVisibility(View.INVISIBLE);
				} else if (vidas == 3) {
					vida3.setVisibility(View.INVISIBLE);
					tempo = 0;
				}
			} else {
				if (gorra11 == 1) {
					gorra11 = 0;
					cerdo11.setBackgroundDrawable(colorin2);
				} else {
					if (si11 == 1) {
						cerdo11.setEnabled(false);
						cerdo11.setBackgroundDrawable(colorin);
						Handler handler = new Handler();
						handler.postDelayed(new Runnable() {
							public void run() {
								cerdo11.setVisibility(View.INVISIBLE);
								acierto = acierto - 1;
								if (acierto == 0) {
									rondafinal();
								}
							}
						}, 300);
					} else {
						cerdo11.setBackgroundResource(R.drawable.error);
						cerdo11.setEnabled(false);
						cerdo11.setAnimation(animerror);
						tempo = tempo - 5;
						tiempo.setText("0:" + tempo);
						Handler handler = new Handler();
						handler.postDelayed(new Runnable() {
							public void run() {
								cerdo11.setVisibility(View.INVISIBLE);
							}
						}, 1000);
					}
				}
			}
			break;
		case R.id.cerdito12:
			if (muerte12 == 1) {
				cerdo12.setEnabled(false);
				cerdo12.setBackgroundResource(R.drawable.corazonmuerte);
				cerdo12.setAnimation(animerror);
				vidas++;
				if (vidas == 1) {
					vida1.setVisibility(View.INVISIBLE);
				} else if (vidas == 2) {
					vida2.setVisibility(View.INVISIBLE);
				} else if (vidas == 3) {
					vida3.setVisibility(View.INVISIBLE);
					tempo = 0;
				}
			} else {
				if (gorra12 == 1) {
					gorra12 = 0;
					cerdo12.setBackgroundDrawable(colorin2);
				} else {
					if (si12 == 1) {
						cerdo12.setEnabled(false);
						cerdo12.setBackgroundDrawable(colorin);
						Handler handler = new Handler();
						handler.postDelayed(new Runnable() {
							public void run() {
								cerdo12.setVisibility(View.INVISIBLE);
								acierto = acierto - 1;
								if (acierto == 0) {
									rondafinal();
								}
							}
						}, 300);
					} else {
						cerdo12.setBackgroundResource(R.drawable.error);
						cerdo12.setEnabled(false);
						cerdo12.setAnimation(animerror);
						tempo = tempo - 5;
						tiempo.setText("0:" + tempo);
						Handler handler = new Handler();
						handler.postDelayed(new Runnable() {
							public void run() {
								cerdo12.setVisibility(View.INVISIBLE);
							}
						}, 1000);
					}
				}
			}
			break;
		case R.id.cerdito13:
			if (muerte13 == 1) {
				cerdo13.setEnabled(false);
				cerdo13.setBackgroundResource(R.drawable.corazonmuerte);
				cerdo13.setAnimation(animerror);
				vidas++;
				if (vidas == 1) {
					vida1.setVisibility(View.INVISIBLE);
				} else if (vidas == 2) {
					vida2.setVisibility(View.INVISIBLE);
				} else if (vidas == 3) {
					vida3.setVisibility(View.INVISIBLE);
					tempo = 0;
				}
			} else {
				if (gorra13 == 1) {
					gorra13 = 0;
					cerdo13.setBackgroundDrawable(colorin2);
				} else {
					if (si13 == 1) {
						cerdo13.setEnabled(false);
						cerdo13.setBackgroundDrawable(colorin);
						Handler handler = new Handler();
						handler.postDelayed(new Runnable() {
							public void run() {
								cerdo13.setVisibility(View.INVISIBLE);
								acierto = acierto - 1;
								if (acierto == 0) {
									rondafinal();
								}
							}
						}, 300);
					} else {
						cerdo13.setBackgroundResource(R.drawable.error);
						cerdo13.setEnabled(false);
						cerdo13.setAnimation(animerror);
						tempo = tempo - 5;
						tiempo.setText("0:" + tempo);
						Handler handler = new Handler();
						handler.postDelayed(new Runnable() {
							public void run() {
								cerdo13.setVisibility(View.INVISIBLE);
							}
						}, 1000);
					}
				}
			}
			break;
		case R.id.cerdito14:
			if (muerte14 == 1) {
				cerdo14.setEnabled(false);
				cerdo14.setBackgroundResource(R.drawable.corazonmuerte);
				cerdo14.setAnimation(animerror);
				vidas++;
				if (vidas == 1) {
					vida1.setVisibility(View.INVISIBLE);
				} else if (vidas == 2) {
					vida2.setVisibility(View.INVISIBLE);
				} else if (vidas == 3) {
					vida3.setVisibility(View.INVISIBLE);
					tempo = 0;
				}
			} else {
				if (gorra14 == 1) {
					gorra14 = 0;
					cerdo14.setBackgroundDrawable(colorin2);
				} else {
					if (si14 == 1) {
						cerdo14.setEnabled(false);
						cerdo14.setBackgroundDrawable(colorin);
						Handler handler = new Handler();
						handler.postDelayed(new Runnable() {
							public void run() {
								cerdo14.setVisibility(View.INVISIBLE);
								acierto = acierto - 1;
								if (acierto == 0) {
									rondafinal();
								}
							}
						}, 300);
					} else {
						cerdo14.setBackgroundResource(R.drawable.error);
						cerdo14.setEnabled(false);
						cerdo14.setAnimation(animerror);
						tempo = tempo - 5;
						tiempo.setText("0:" + tempo);
						Handler handler = new Handler();
						handler.postDelayed(new Runnable() {
							public void run() {
								cerdo14.setVisibility(View.INVISIBLE);
							}
						}, 1000);
					}
				}
			}
			break;
		case R.id.cerdito15:
			if (muerte15 == 1) {
				cerdo15.setEnabled(false);
				cerdo15.setBackgroundResource(R.drawable.corazonmuerte);
				cerdo15.setAnimation(animerror);
				vidas++;
				if (vidas == 1) {
					vida1.setVisibility(View.INVISIBLE);
				} else if (vidas == 2) {
					vida2.setVisibility(View.INVISIBLE);
				} else if (vidas == 3) {
					vida3.setVisibility(View.INVISIBLE);
					tempo = 0;
				}
			} else {
				if (gorra15 == 1) {
					gorra15 = 0;
					cerdo15.setBackgroundDrawable(colorin2);
				} else {
					if (si15 == 1) {
						cerdo15.setEnabled(false);
						cerdo15.setBackgroundDrawable(colorin);
						Handler handler = new Handler();
						handler.postDelayed(new Runnable() {
							public void run() {
								cerdo15.setVisibility(View.INVISIBLE);
								acierto = acierto - 1;
								if (acierto == 0) {
									rondafinal();
								}
							}
						}, 300);
					} else {
						cerdo15.setBackgroundResource(R.drawable.error);
						cerdo15.setEnabled(false);
						cerdo15.setAnimation(animerror);
						tempo = tempo - 5;
						tiempo.setText("0:" + tempo);
						Handler handler = new Handler();
						handler.postDelayed(new Runnable() {
							public void run() {
								cerdo15.setVisibility(View.INVISIBLE);
							}
						}, 1000);
					}
				}
			}
			break;
		case R.id.cerdito16:
			if (muerte16 == 1) {
				cerdo16.setEnabled(false);
				cerdo16.setBackgroundResource(R.drawable.corazonmuerte);
				cerdo16.setAnimation(animerror);
				vidas++;
				if (vidas == 1) {
					vida1.setVisibility(View.INVISIBLE);
				} else if (vidas == 2) {
					vida2.setVisibility(View.INVISIBLE);
				} else if (vidas == 3) {
					vida3.setVisibility(View.INVISIBLE);
					tempo = 0;
				}
			} else {
				if (gorra16 == 1) {
					gorra16 = 0;
					cerdo16.setBackgroundDrawable(colorin2);
				} else {
					if (si16 == 1) {
						cerdo16.setEnabled(false);
						cerdo16.setBackgroundDrawable(colorin);
						Handler handler = new Handler();
						handler.postDelayed(new Runnable() {
							public void run() {
								cerdo16.setVisibility(View.INVISIBLE);
								acierto = acierto - 1;
								if (acierto == 0) {
									rondafinal();
								}
							}
						}, 300);
					} else {
						cerdo16.setBackgroundResource(R.drawable.error);
						cerdo16.setEnabled(false);
						cerdo16.setAnimation(animerror);
						tempo = tempo - 5;
						tiempo.setText("0:" + tempo);
						Handler handler = new Handler();
						handler.postDelayed(new Runnable() {
							public void run() {
								cerdo16.setVisibility(View.INVISIBLE);
							}
						}, 1000);
					}
				}
			}
			break;
		case R.id.cerdito17:
			if (muerte17 == 1) {
				cerdo17.setEnabled(false);
				cerdo17.setBackgroundResource(R.drawable.corazonmuerte);
				cerdo17.setAnimation(animerror);
				vidas++;
				if (vidas == 1) {
					vida1.setVisibility(View.INVISIBLE);
				} else if (vidas == 2) {
					vida2.setVisibility(View.INVISIBLE);
				} else if (vidas == 3) {
					vida3.setVisibility(View.INVISIBLE);
					tempo = 0;
				}
			} else {
				if (gorra17 == 1) {
					gorra17 = 0;
					cerdo17.setBackgroundDrawable(colorin2);
				} else {
					if (si17 == 1) {
						cerdo17.setEnabled(false);
						cerdo17.setBackgroundDrawable(colorin);
						Handler handler = new Handler();
						handler.postDelayed(new Runnable() {
							public void run() {
								cerdo17.setVisibility(View.INVISIBLE);
								acierto = acierto - 1;
								if (acierto == 0) {
									rondafinal();
								}
							}
						}, 300);
					} else {
						cerdo17.setBackgroundResource(R.drawable.error);
						cerdo17.setEnabled(false);
						cerdo17.setAnimation(animerror);
						tempo = tempo - 5;
						tiempo.setText("0:" + tempo);
						Handler handler = new Handler();
						handler.postDelayed(new Runnable() {
							public void run() {
								cerdo17.setVisibility(View.INVISIBLE);
							}
						}, 1000);
					}
				}
			}
			break;
		case R.id.cerdito18:
			if (muerte18 == 1) {
				cerdo18.setEnabled(false);
				cerdo18.setBackgroundResource(R.drawable.corazonmuerte);
				cerdo18.setAnimation(animerror);
				vidas++;
				if (vidas == 1) {
					vida1.setVisibility(View.INVISIBLE);
				} else if (vidas == 2) {
					vida2.setVisibility(View.INVISIBLE);
				} else if (vidas == 3) {
					vida3.setVisibility(View.INVISIBLE);
					tempo = 0;
				}
			} else {
				if (gorra18 == 1) {
					gorra18 = 0;
					cerdo18.setBackgroundDrawable(colorin2);
				} else {
					if (si18 == 1) {
						cerdo18.setEnabled(false);
						cerdo18.setBackgroundDrawable(colorin);
						Handler handler = new Handler();
						handler.postDelayed(new Runnable() {
							public void run() {
								cerdo18.setVisibility(View.INVISIBLE);
								acierto = acierto - 1;
								if (acierto == 0) {
									rondafinal();
								}
							}
						}, 300);
					} else {
						cerdo18.setBackgroundResource(R.drawable.error);
						cerdo18.setEnabled(false);
						cerdo18.setAnimation(animerror);
						tempo = tempo - 5;
						tiempo.setText("0:" + tempo);
						Handler handler = new Handler();
						handler.postDelayed(new Runnable() {
							public void run() {
								cerdo18.setVisibility(View.INVISIBLE);
							}
						}, 1000);
					}
				}
			}
			break;
		case R.id.cerdito19:
			if (muerte19 == 1) {
				cerdo19.setEnabled(false);
				cerdo19.setBackgroundResource(R.drawable.corazonmuerte);
				cerdo19.setAnimation(animerror);
				vidas++;
				if (vidas == 1) {
					vida1.setVisibility(View.INVISIBLE);
				} else if (vidas == 2) {
					vida2.setVisibility(View.INVISIBLE);
				} else if (vidas == 3) {
					vida3.setVisibility(View.INVISIBLE);
					tempo = 0;
				}
			} else {
				if (gorra19 == 1) {
					gorra19 = 0;
					cerdo19.setBackgroundDrawable(colorin2);
				} else {
					if (si19 == 1) {
						cerdo19.setEnabled(false);
						cerdo19.setBackgroundDrawable(colorin);
						Handler handler = new Handler();
						handler.postDelayed(new Runnable() {
							public void run() {
								cerdo19.setVisibility(View.INVISIBLE);
								acierto = acierto - 1;
								if (acierto == 0) {
									rondafinal();
								}
							}
						}, 300);

					} else {
						cerdo19.setBackgroundResource(R.drawable.error);
						cerdo19.setEnabled(false);
						cerdo19.setAnimation(animerror);
						tempo = tempo - 5;
						tiempo.setText("0:" + tempo);
						Handler handler = new Handler();
						handler.postDelayed(new Runnable() {
							public void run() {
								cerdo19.setVisibility(View.INVISIBLE);
							}
						}, 1000);
					}
				}
			}
			break;
		case R.id.cerdito20:
			if (muerte20 == 1) {
				cerdo20.setEnabled(false);
				cerdo20.setBackgroundResource(R.drawable.corazonmuerte);
				cerdo20.setAnimation(animerror);
				vidas++;
				if (vidas == 1) {
					vida1.setVisibility(View.INVISIBLE);
				} else if (vidas == 2) {
					vida2.setVisibility(View.INVISIBLE);
				} else if (vidas == 3) {
					vida3.setVisibility(View.INVISIBLE);
					tempo = 0;
				}
			} else {
				if (gorra20 == 1) {
					gorra20 = 0;
					cerdo20.setBackgroundDrawable(colorin2);
				} else {
					if (si20 == 1) {
						cerdo20.setEnabled(false);
						cerdo20.setBackgroundDrawable(colorin);
						Handler handler = new Handler();
						handler.postDelayed(new Runnable() {
							public void run() {
								cerdo20.setVisibility(View.INVISIBLE);
								acierto = acierto - 1;
								if (acierto == 0) {
									rondafinal();
								}
							}
						}, 300);
					} else {
						cerdo20.setBackgroundResource(R.drawable.error);
						cerdo20.setEnabled(false);
						cerdo20.setAnimation(animerror);
						tempo = tempo - 5;
						tiempo.setText("0:" + tempo);
						Handler handler = new Handler();
						handler.postDelayed(new Runnable() {
							public void run() {
								cerdo20.setVisibility(View.INVISIBLE);
							}
						}, 1000);
					}
				}
			}
			break;
		case R.id.cerdito21:
			if (muerte21 == 1) {
				cerdo21.setEnabled(false);
				cerdo21.setBackgroundResource(R.drawable.corazonmuerte);
				cerdo21.setAnimation(animerror);
				vidas++;
				if (vidas == 1) {
					vida1.setVisibility(View.INVISIBLE);
				} else if (vidas == 2) {
					vida2.setVisibility(View.INVISIBLE);
				} else if (vidas == 3) {
					vida3.setVisibility(View.INVISIBLE);
					tempo = 0;
				}
			} else {
				if (gorra21 == 1) {
					gorra21 = 0;
					cerdo21.setBackgroundDrawable(colorin2);
				} else {
					if (si21 == 1) {
						cerdo21.setEnabled(false);
						cerdo21.setBackgroundDrawable(colorin);
						Handler handler = new Handler();
						handler.postDelayed(new Runnable() {
							public void run() {
								cerdo21.setVisibility(View.INVISIBLE);
								acierto = acierto - 1;
								if (acierto == 0) {
									rondafinal();
								}
							}
						}, 300);
					} else {
						cerdo21.setBackgroundResource(R.drawable.error);
						cerdo21.setEnabled(false);
						cerdo21.setAnimation(animerror);
						tempo = tempo - 5;
						tiempo.setText("0:" + tempo);
						Handler handler = new Handler();
						handler.postDelayed(new Runnable() {
							public void run() {
								cerdo21.setVisibility(View.INVISIBLE);
							}
						}, 1000);
					}
				}
			}
			break;
		case R.id.cerdito22:
			if (muerte22 == 1) {
				cerdo22.setEnabled(false);
				cerdo22.setBackgroundResource(R.drawable.corazonmuerte);
				cerdo22.setAnimation(animerror);
				vidas++;
				if (vidas == 1) {
					vida1.setVisibility(View.INVISIBLE);
				} else if (vidas == 2) {
					vida2.setVisibility(View.INVISIBLE);
				} else if (vidas == 3) {
					vida3.setVisibility(View.INVISIBLE);
					tempo = 0;
				}
			} else {
				if (gorra22 == 1) {
					gorra22 = 0;
					cerdo22.setBackgroundDrawable(colorin2);
				} else {
					if (si22 == 1) {
						cerdo22.setEnabled(false);
						cerdo22.setBackgroundDrawable(colorin);
						Handler handler = new Handler();
						handler.postDelayed(new Runnable() {
							public void run() {
								cerdo22.setVisibility(View.INVISIBLE);
								acierto = acierto - 1;
								if (acierto == 0) {
									rondafinal();
								}
							}
						}, 300);
					} else {
						cerdo22.setBackgroundResource(R.drawable.error);
						cerdo22.setEnabled(false);
						cerdo22.setAnimation(animerror);
						tempo = tempo - 5;
						tiempo.setText("0:" + tempo);
						Handler handler = new Handler();
						handler.postDelayed(new Runnable() {
							public void run() {
								cerdo22.setVisibility(View.INVISIBLE);
							}
						}, 1000);
					}
				}
			}
			break;
		case R.id.cerdito23:
			if (muerte23 == 1) {
				cerdo23.setEnabled(false);
				cerdo23.setBackgroundResource(R.drawable.corazonmuerte);
				cerdo23.setAnimation(animerror);
				vidas++;
				if (vidas == 1) {
					vida1.setVisibility(View.INVISIBLE);
				} else if (vidas == 2) {
					vida2.setVisibility(View.INVISIBLE);
				} else if (vidas == 3) {
					vida3.setVisibility(View.INVISIBLE);
					tempo = 0;
				}
			} else {
				if (gorra23 == 1) {
					gorra23 = 0;
					cerdo23.setBackgroundDrawable(colorin2);
				} else {
					if (si23 == 1) {
						cerdo23.setEnabled(false);
						cerdo23.setBackgroundDrawable(colorin);
						Handler handler = new Handler();
						handler.postDelayed(new Runnable() {
							public void run() {
								cerdo23.setVisibility(View.INVISIBLE);
								acierto = acierto - 1;
								if (acierto == 0) {
									rondafinal();
								}
							}
						}, 300);
					} else {
						cerdo23.setBackgroundResource(R.drawable.error);
						cerdo23.setEnabled(false);
						cerdo23.setAnimation(animerror);
						tempo = tempo - 5;
						tiempo.setText("0:" + tempo);
						Handler handler = new Handler();
						handler.postDelayed(new Runnable() {
							public void run() {
								cerdo23.setVisibility(View.INVISIBLE);
							}
						}, 1000);
					}
				}
			}
			break;
		case R.id.cerdito24:
			if (muerte24 == 1) {
				cerdo24.setEnabled(false);
				cerdo24.setBackgroundResource(R.drawable.corazonmuerte);
				cerdo24.setAnimation(animerror);
				vidas++;
				if (vidas == 1) {
					vida1.setVisibility(View.INVISIBLE);
				} else if (vidas == 2) {
					vida2.setVisibility(View.INVISIBLE);
				} else if (vidas == 3) {
					vida3.setVisibility(View.INVISIBLE);
					tempo = 0;
				}
			} else {
				if (gorra24 == 1) {
					gorra24 = 0;
					cerdo24.setBackgroundDrawable(colorin2);
				} else {
					if (si24 == 1) {
						cerdo24.setEnabled(false);
						cerdo24.setBackgroundDrawable(colorin);
						Handler handler = new Handler();
						handler.postDelayed(new Runnable() {
							public void run() {
								cerdo24.setVisibility(View.INVISIBLE);
								acierto = acierto - 1;
								if (acierto == 0) {
									rondafinal();
								}
							}
						}, 300);
					} else {
						cerdo24.setBackgroundResource(R.drawable.error);
						cerdo24.setEnabled(false);
						cerdo24.setAnimation(animerror);
						tempo = tempo - 5;
						tiempo.setText("0:" + tempo);
						Handler handler = new Handler();
						handler.postDelayed(new Runnable() {
							public void run() {
								cerdo24.setVisibility(View.INVISIBLE);
							}
						}, 1000);
					}
				}
			}
			break;
		case R.id.next:
			// next starts Aplastapolis fresh and closes this screen, so nothing from this round is
			// carried over.
			startActivity(new Intent(this, Aplastapolis.class));
			finish();
			break;
		case R.id.compartirfinal:
			Intent intent = new Intent(Intent.ACTION_SEND);
			// The shared score is veces2, the one the end panel shows, pays and saves.
			intent.putExtra(
					Intent.EXTRA_TEXT,
					StringsConstants.MY_SCORE_IN_SMASH_COPS_OF_I_M_DRUG_DEALER
							+ veces2 + StringsConstants.DOWNLOAD_NOW);
			intent.setType(StringsConstants.TEXT_PLAIN);
			startActivity(Intent.createChooser(intent, StringsConstants.SHARED));
			break;
		// rehacer asks the same quit question as pause but does not touch timer. Choosing NO
		// simply closes the dialog.
		case R.id.rehacer:
			AlertDialog.Builder dialogo2 = new AlertDialog.Builder(this);
			dialogo2.setTitle(StringsConstants.SMASH_COPS);
			dialogo2.setMessage(StringsConstants.DO_YOU_WANT_TO_QUIT);
			dialogo2.setIcon(R.drawable.ic_launcher);
			dialogo2.setCancelable(false);
			dialogo2.setPositiveButton(StringsConstants.YES,
					new DialogInterface.OnClickListener() {
						// Choosing YES here also goes to Casino and finishes this activity, the
						// same as the pause dialog's YES.
						public void onClick(DialogInterface dialogo2, int id) {
							startActivity(new Intent(
									Aplastapolisjugar.this, Casino.class));
							finish();
						}
					});

			dialogo2.setNegativeButton(StringsConstants.NO,
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialogo2, int id) {
							dialogo2.dismiss();

						}
					});
			dialogo2.show();
			break;
		default:
			break;
		}
	}
    /**
     * siN belongs to cerdoN by number. The shown methods only ever set these to 1, for the pigs
     * whose colour matches the chosen target.
     */
/**
 * Bound for the random target pick. Each level has exactly three branches, for eleccion 1 to 3, so
 * 3 is the only value that always reaches one. With 4, nextInt(4)+1 could yield 4, no branch would
 * run, and colores, colorin and acierto would keep whatever they held before.
 */
    /**
     * Number of pigs of the target colour in the current layout. It must equal the count of siN
     * flags set in the chosen branch. Any recoloured or hidden pig in a layout means updating this
     * number and the flag list together.
     */




    public void nivel1() {
        cerdo1.setBackgroundResource(R.drawable.cerdoamarillo);
        cerdo2.setBackgroundResource(R.drawable.cerdoamarillo);
        cerdo3.setBackgroundResource(R.drawable.cerdoazul);
        cerdo4.setBackgroundResource(R.drawable.cerdoamarillo);
        cerdo5.setBackgroundResource(R.drawable.cerdoverde);
        cerdo6.setBackgroundResource(R.drawable.cerdoazul);
        cerdo7.setBackgroundResource(R.drawable.cerdoazul);
        cerdo8.setBackgroundResource(R.drawable.cerdoazul);
        cerdo9.setBackgroundResource(R.drawable.cerdoamarillo);
        cerdo10.setBackgroundResource(R.drawable.cerdoamarillo);
        cerdo11.setBackgroundResource(R.drawable.cerdoamarillo);
        cerdo12.setBackgroundResource(R.drawable.cerdoamarillo);
        cerdo13.setBackgroundResource(R.drawable.cerdoazul);
        cerdo14.setBackgroundResource(R.drawable.cerdoazul);
        cerdo15.setBackgroundResource(R.drawable.cerdoazul);
        cerdo16.setBackgroundResource(R.drawable.cerdoverde);
        cerdo17.setBackgroundResource(R.drawable.cerdoverde);
        cerdo18.setBackgroundResource(R.drawable.cerdoverde);
        cerdo19.setBackgroundResource(R.drawable.cerdoverde);
        cerdo20.setBackgroundResource(R.drawable.cerdoamarillo);
        cerdo21.setBackgroundResource(R.drawable.cerdoazul);
        cerdo22.setBackgroundResource(R.drawable.cerdoazul);
        cerdo23.setBackgroundResource(R.drawable.cerdoazul);
        cerdo24.setBackgroundResource(R.drawable.cerdoazul);

        // Pick the target colour at random and mark the pigs that have it
        Random r = new Random();
        // nextInt(limite) returns 0 to limite-1, and the +1 shifts it to 1 to limite. With limite
        // 3 that gives 1, 2 or 3, one per colour branch.
        int eleccion = r.nextInt(limite)+1;
        // Green: pigs 5, 16, 17, 18 and 19 are the only green ones painted above, so acierto is 5.
        if (eleccion==1){
            colores.setImageResource(R.drawable.verde);
            si5 = 1;
            si16 = 1;
            si17 = 1;
            si18 = 1;
            si19 = 1;
            // colorin is set in the same branch as the flags, so it always matches the colour
            // shown in colores.
            colorin = getDrawableCompat(R.drawable.manchaverde);
            acierto=5;
        }
        else if (eleccion==2){
            colores.setImageResource(R.drawable.azul);
            si3 = 1;
            si6 = 1;
            si7 = 1;
            si8 = 1;
            si13 = 1;
            si14 = 1;
            si15 = 1;
            si21 = 1;
            si22 = 1;
            si23 = 1;
            si24 = 1;
            colorin = getDrawableCompat(R.drawable.manchaazul);
            acierto=11;
        }
        else if (eleccion==3){
            colores.setImageResource(R.drawable.amarillo);
            si1 = 1;
            si2 = 1;
            si4 = 1;
            si9 = 1;
            si10 = 1;
            si11 = 1;
            si12 = 1;
            si20 = 1;
            colorin = getDrawableCompat(R.drawable.manchaamarilla);
            acierto=8;
        }

    }
    /**
     * This layout hides and disables pigs 1, 2, 5, 6, 7, 8, 11, 12, 13, 18, 19 and 24. Disabling
     * them as well as hiding them keeps them from being clicked. None of the branches below flags
     * a hidden pig.
     */
    public void nivel2() {
        // Only visibility and enabled state are changed here. Nothing in this method makes a pig
        // visible again or enabled again.
        cerdo1.setVisibility(View.INVISIBLE);
        cerdo1.setEnabled(false);
        cerdo2.setVisibility(View.INVISIBLE);
        cerdo2.setEnabled(false);
        cerdo3.setBackgroundResource(R.drawable.cerdorojo);
        cerdo4.setBackgroundResource(R.drawable.cerdomarron);
        cerdo5.setVisibility(View.INVISIBLE);
        cerdo5.setEnabled(false);
        cerdo6.setVisibility(View.INVISIBLE);
        cerdo6.setEnabled(false);
        cerdo7.setVisibility(View.INVISIBLE);
        cerdo7.setEnabled(false);
        cerdo8.setVisibility(View.INVISIBLE);
        cerdo8.setEnabled(false);
        cerdo9.setBackgroundResource(R.drawable.cerdorojo);
        cerdo10.setBackgroundResource(R.drawable.cerdorojo);
        cerdo11.setVisibility(View.INVISIBLE);
        cerdo11.setEnabled(false);
        cerdo12.setVisibility(View.INVISIBLE);
        cerdo12.setEnabled(false);
        cerdo13.setVisibility(View.INVISIBLE);
        cerdo13.setEnabled(false);
        cerdo14.setBackgroundResource(R.drawable.cerdomarron);
        cerdo15.setBackgroundResource(R.drawable.cerdomarron);
        cerdo16.setBackgroundResource(R.drawable.cerdomarron);
        cerdo17.setBackgroundResource(R.drawable.cerdorojo);
        cerdo18.setVisibility(View.INVISIBLE);
        cerdo18.setEnabled(false);
        cerdo19.setVisibility(View.INVISIBLE);
        cerdo19.setEnabled(false);
        cerdo20.setBackgroundResource(R.drawable.cerdoamarillo);
        cerdo21.setBackgroundResource(R.drawable.cerdorojo);
        cerdo22.setBackgroundResource(R.drawable.cerdorojo);
        cerdo23.setBackgroundResource(R.drawable.cerdomarron);
        cerdo24.setVisibility(View.INVISIBLE);
        cerdo24.setEnabled(false);

        Random r = new Random();
        int eleccion = r.nextInt(limite)+1;
        // Red: visible red pigs are 3, 9, 10, 17, 21 and 22, so acierto is 6.
        if (eleccion==1){
            colores.setImageResource(R.drawable.rojo);
            si22 = 1;
            si21 = 1;
            si17 = 1;
            si10 = 1;
            si9 = 1;
            si3 = 1;
            colorin = getDrawableCompat(R.drawable.mancharoja);
            acierto=6;
        }
        else if (eleccion==2){
            colores.setImageResource(R.drawable.marron);
            si23 = 1;
            si16 = 1;
            si15 = 1;
            si14 = 1;
            si4 = 1;
            colorin = getDrawableCompat(R.drawable.manchamarron);
            acierto=5;
        }
        else if (eleccion==3){
            colores.setImageResource(R.drawable.amarillo);
            si20 = 1;
            colorin = getDrawableCompat(R.drawable.manchaamarilla);
            acierto=1;
        }

    }
    /**
     * Pigs 1, 6, 19 and 24 are hidden and disabled. The other 20 split into pink (6), black (5)
     * and green (9).
     */
    public void nivel3() {
        cerdo1.setVisibility(View.INVISIBLE);
        cerdo1.setEnabled(false);
        cerdo2.setBackgroundResource(R.drawable.cerdorosa);
        cerdo3.setBackgroundResource(R.drawable.cerdorosa);
        cerdo4.setBackgroundResource(R.drawable.cerdorosa);
        cerdo5.setBackgroundResource(R.drawable.cerdoverde);
        cerdo6.setVisibility(View.INVISIBLE);
        cerdo6.setEnabled(false);
        cerdo7.setBackgroundResource(R.drawable.cerdoverde);
        cerdo8.setBackgroundResource(R.drawable.cerdoverde);
        cerdo9.setBackgroundResource(R.drawable.cerdorosa);
        cerdo10.setBackgroundResource(R.drawable.cerdorosa);
        cerdo11.setBackgroundResource(R.drawable.cerdorosa);
        cerdo12.setBackgroundResource(R.drawable.cerdoverde);
        cerdo13.setBackgroundResource(R.drawable.cerdonegro);
        cerdo14.setBackgroundResource(R.drawable.cerdonegro);
        cerdo15.setBackgroundResource(R.drawable.cerdonegro);
        cerdo16.setBackgroundResource(R.drawable.cerdoverde);
        cerdo17.setBackgroundResource(R.drawable.cerdoverde);
        cerdo18.setBackgroundResource(R.drawable.cerdoverde);
        cerdo19.setVisibility(View.INVISIBLE);
        cerdo19.setEnabled(false);
        cerdo20.setBackgroundResource(R.drawable.cerdoverde);
        cerdo21.setBackgroundResource(R.drawable.cerdoverde);
        cerdo22.setBackgroundResource(R.drawable.cerdonegro);
        cerdo23.setBackgroundResource(R.drawable.cerdonegro);
        cerdo24.setVisibility(View.INVISIBLE);
        cerdo24.setEnabled(false);

        Random r = new Random();
        int eleccion = r.nextInt(limite)+1;
        // Pink: pigs 2, 3, 4, 9, 10 and 11 make 6.
        if (eleccion==1){
            colores.setImageResource(R.drawable.rosa);
            si11 = 1;
            si10 = 1;
            si9 = 1;
            si2 = 1;
            si3 = 1;
            si4 = 1;
            colorin = getDrawableCompat(R.drawable.mancharosa);
            acierto=6;
        }
        else if (eleccion==2){
            colores.setImageResource(R.drawable.negro);
            si23 = 1;
            si15 = 1;
            si14 = 1;
            si13 = 1;
            si22 = 1;
            colorin = getDrawableCompat(R.drawable.manchanegra);
            acierto=5;
        }
        else if (eleccion==3){
            colores.setImageResource(R.drawable.verde);
            si20 = 1;
            si21 = 1;
            si18 = 1;
            si17 = 1;
            si16 = 1;
            si12 = 1;
            si8 = 1;
            si7 = 1;
            si5 = 1;
            colorin = getDrawableCompat(R.drawable.manchaverde);
            acierto=9;
        }
    }
    /**
     * Same shape as nivel3, but pig 12 and pig 18 are also hidden, and the colours are red, blue
     * and green.
     */
    public void nivel4() {
        cerdo1.setVisibility(View.INVISIBLE);
        cerdo1.setEnabled(false);
        cerdo2.setBackgroundResource(R.drawable.cerdorojo);
        cerdo3.setBackgroundResource(R.drawable.cerdorojo);
        cerdo4.setBackgroundResource(R.drawable.cerdorojo);
        cerdo5.setBackgroundResource(R.drawable.cerdoverde);
        cerdo6.setVisibility(View.INVISIBLE);
        cerdo6.setEnabled(false);
        cerdo7.setBackgroundResource(R.drawable.cerdoverde);
        cerdo8.setBackgroundResource(R.drawable.cerdoverde);
        cerdo9.setBackgroundResource(R.drawable.cerdorojo);
        cerdo10.setBackgroundResource(R.drawable.cerdorojo);
        cerdo11.setBackgroundResource(R.drawable.cerdorojo);
        cerdo12.setVisibility(View.INVISIBLE);
        cerdo12.setEnabled(false);
        cerdo13.setBackgroundResource(R.drawable.cerdoazul);
        cerdo14.setBackgroundResource(R.drawable.cerdoazul);
        cerdo15.setBackgroundResource(R.drawable.cerdoazul);
        cerdo16.setBackgroundResource(R.drawable.cerdoverde);
        cerdo17.setBackgroundResource(R.drawable.cerdoverde);
        cerdo18.setVisibility(View.INVISIBLE);
        cerdo18.setEnabled(false);
        cerdo19.setVisibility(View.INVISIBLE);
        cerdo19.setEnabled(false);
        cerdo20.setBackgroundResource(R.drawable.cerdoverde);
        cerdo21.setBackgroundResource(R.drawable.cerdoverde);
        cerdo22.setBackgroundResource(R.drawable.cerdoazul);
        cerdo23.setBackgroundResource(R.drawable.cerdoazul);
        cerdo24.setVisibility(View.INVISIBLE);
        cerdo24.setEnabled(false);

        Random r = new Random();
        int eleccion = r.nextInt(limite)+1;
        // Red: pigs 2, 3, 4, 9, 10 and 11 make 6.
        if (eleccion==1){
            colores.setImageResource(R.drawable.rojo);
            si11 = 1;
            si10 = 1;
            si9 = 1;
            si2 = 1;
            si3 = 1;
            si4 = 1;
            colorin = getDrawableCompat(R.drawable.mancharoja);
            acierto=6;
        }
        else if (eleccion==2){
            colores.setImageResource(R.drawable.azul);
            si23 = 1;
            si15 = 1;
            si14 = 1;
            si13 = 1;
            si22 = 1;
            colorin = getDrawableCompat(R.drawable.manchaazul);
            acierto=5;
        }
        else if (eleccion==3){
            colores.setImageResource(R.drawable.verde);
            si20 = 1;
            si21 = 1;
            si17 = 1;
            si16 = 1;
            si8 = 1;
            si7 = 1;
            si5 = 1;
            colorin = getDrawableCompat(R.drawable.manchaverde);
            acierto=7;
        }
    }
    /**
     * Sparsest layout: only pigs 3, 4, 9, 10, 15, 16, 21 and 22 stay visible.
     */
    public void nivel5() {
        cerdo1.setVisibility(View.INVISIBLE);
        cerdo1.setEnabled(false);
        cerdo2.setVisibility(View.INVISIBLE);
        cerdo2.setEnabled(false);
        cerdo3.setBackgroundResource(R.drawable.cerdorojo);
        cerdo4.setBackgroundResource(R.drawable.cerdomarron);
        cerdo5.setVisibility(View.INVISIBLE);
        cerdo5.setEnabled(false);
        cerdo6.setVisibility(View.INVISIBLE);
        cerdo6.setEnabled(false);
        cerdo7.setVisibility(View.INVISIBLE);
        cerdo7.setEnabled(false);
        cerdo8.setVisibility(View.INVISIBLE);
        cerdo8.setEnabled(false);
        cerdo9.setBackgroundResource(R.drawable.cerdorojo);
        cerdo10.setBackgroundResource(R.drawable.cerdoamarillo);
        cerdo11.setVisibility(View.INVISIBLE);
        cerdo11.setEnabled(false);
        cerdo12.setVisibility(View.INVISIBLE);
        cerdo12.setEnabled(false);
        cerdo13.setVisibility(View.INVISIBLE);
        cerdo13.setEnabled(false);
        cerdo14.setVisibility(View.INVISIBLE);
        cerdo14.setEnabled(false);
        cerdo15.setBackgroundResource(R.drawable.cerdomarron);
        cerdo16.setBackgroundResource(R.drawable.cerdomarron);
        cerdo17.setVisibility(View.INVISIBLE);
        cerdo17.setEnabled(false);
        cerdo18.setVisibility(View.INVISIBLE);
        cerdo18.setEnabled(false);
        cerdo19.setVisibility(View.INVISIBLE);
        cerdo19.setEnabled(false);
        cerdo20.setVisibility(View.INVISIBLE);
        cerdo20.setEnabled(false);
        cerdo21.setBackgroundResource(R.drawable.cerdorojo);
        cerdo22.setBackgroundResource(R.drawable.cerdorojo);
        cerdo23.setVisibility(View.INVISIBLE);
        cerdo23.setEnabled(false);
        cerdo24.setVisibility(View.INVISIBLE);
        cerdo24.setEnabled(false);
        Random r = new Random();
        int eleccion = r.nextInt(limite)+1;
        // Red: pigs 3, 9, 21 and 22 make 4.
        if (eleccion==1){
            colores.setImageResource(R.drawable.rojo);
            si22 = 1;
            si21 = 1;
            si9 = 1;
            si3 = 1;
            colorin = getDrawableCompat(R.drawable.mancharoja);
            acierto=4;
        }
        else if (eleccion==2){
            colores.setImageResource(R.drawable.marron);
            si4 = 1;
            si16 = 1;
            si15 = 1;
            colorin = getDrawableCompat(R.drawable.manchamarron);
            acierto=3;
        }
        else if (eleccion==3){
            colores.setImageResource(R.drawable.amarillo);
            si10 = 1;
            colorin = getDrawableCompat(R.drawable.manchaamarilla);
            acierto=1;
        }

    }
    /**
     * Layout, flags and counts are identical to nivel1. A change to one needs the same change in
     * the other to keep them matching.
     */
    public void nivel6(){
        cerdo1.setBackgroundResource(R.drawable.cerdoamarillo);
        cerdo2.setBackgroundResource(R.drawable.cerdoamarillo);
        cerdo3.setBackgroundResource(R.drawable.cerdoazul);
        cerdo4.setBackgroundResource(R.drawable.cerdoamarillo);
        cerdo5.setBackgroundResource(R.drawable.cerdoverde);
        cerdo6.setBackgroundResource(R.drawable.cerdoazul);
        cerdo7.setBackgroundResource(R.drawable.cerdoazul);
        cerdo8.setBackgroundResource(R.drawable.cerdoazul);
        cerdo9.setBackgroundResource(R.drawable.cerdoamarillo);
        cerdo10.setBackgroundResource(R.drawable.cerdoamarillo);
        cerdo11.setBackgroundResource(R.drawable.cerdoamarillo);
        cerdo12.setBackgroundResource(R.drawable.cerdoamarillo);
        cerdo13.setBackgroundResource(R.drawable.cerdoazul);
        cerdo14.setBackgroundResource(R.drawable.cerdoazul);
        cerdo15.setBackgroundResource(R.drawable.cerdoazul);
        cerdo16.setBackgroundResource(R.drawable.cerdoverde);
        cerdo17.setBackgroundResource(R.drawable.cerdoverde);
        cerdo18.setBackgroundResource(R.drawable.cerdoverde);
        cerdo19.setBackgroundResource(R.drawable.cerdoverde);
        cerdo20.setBackgroundResource(R.drawable.cerdoamarillo);
        cerdo21.setBackgroundResource(R.drawable.cerdoazul);
        cerdo22.setBackgroundResource(R.drawable.cerdoazul);
        cerdo23.setBackgroundResource(R.drawable.cerdoazul);
        cerdo24.setBackgroundResource(R.drawable.cerdoazul);

        Random r = new Random();
        int eleccion = r.nextInt(limite)+1;
        if (eleccion==1){
            colores.setImageResource(R.drawable.verde);
            si5 = 1;
            si16 = 1;
            si17 = 1;
            si18 = 1;
            si19 = 1;
            colorin = getDrawableCompat(R.drawable.manchaverde);
            acierto=5;
        }
        else if (eleccion==2){
            colores.setImageResource(R.drawable.azul);
            si3 = 1;
            si6 = 1;
            si7 = 1;
            si8 = 1;
            si13 = 1;
            si14 = 1;
            si15 = 1;
            si21 = 1;
            si22 = 1;
            si23 = 1;
            si24 = 1;
            colorin = getDrawableCompat(R.drawable.manchaazul);
            acierto=11;
        }
        else if (eleccion==3){
            colores.setImageResource(R.drawable.amarillo);
            si1 = 1;
            si2 = 1;
            si4 = 1;
            si9 = 1;
            si10 = 1;
            si11 = 1;
            si12 = 1;
            si20 = 1;
            colorin = getDrawableCompat(R.drawable.manchaamarilla);
            acierto=8;
        }

    }
    /**
     * Layout, flags and counts are identical to nivel2. A change to one needs the same change in
     * the other to keep them matching.
     */
    public void nivel7(){
        cerdo1.setVisibility(View.INVISIBLE);
        cerdo1.setEnabled(false);
        cerdo2.setVisibility(View.INVISIBLE);
        cerdo2.setEnabled(false);
        cerdo3.setBackgroundResource(R.drawable.cerdorojo);
        cerdo4.setBackgroundResource(R.drawable.cerdomarron);
        cerdo5.setVisibility(View.INVISIBLE);
        cerdo5.setEnabled(false);
        cerdo6.setVisibility(View.INVISIBLE);
        cerdo6.setEnabled(false);
        cerdo7.setVisibility(View.INVISIBLE);
        cerdo7.setEnabled(false);
        cerdo8.setVisibility(View.INVISIBLE);
        cerdo8.setEnabled(false);
        cerdo9.setBackgroundResource(R.drawable.cerdorojo);
        cerdo10.setBackgroundResource(R.drawable.cerdorojo);
        cerdo11.setVisibility(View.INVISIBLE);
        cerdo11.setEnabled(false);
        cerdo12.setVisibility(View.INVISIBLE);
        cerdo12.setEnabled(false);
        cerdo13.setVisibility(View.INVISIBLE);
        cerdo13.setEnabled(false);
        cerdo14.setBackgroundResource(R.drawable.cerdomarron);
        cerdo15.setBackgroundResource(R.drawable.cerdomarron);
        cerdo16.setBackgroundResource(R.drawable.cerdomarron);
        cerdo17.setBackgroundResource(R.drawable.cerdorojo);
        cerdo18.setVisibility(View.INVISIBLE);
        cerdo18.setEnabled(false);
        cerdo19.setVisibility(View.INVISIBLE);
        cerdo19.setEnabled(false);
        cerdo20.setBackgroundResource(R.drawable.cerdoamarillo);
        cerdo21.setBackgroundResource(R.drawable.cerdorojo);
        cerdo22.setBackgroundResource(R.drawable.cerdorojo);
        cerdo23.setBackgroundResource(R.drawable.cerdomarron);
        cerdo24.setVisibility(View.INVISIBLE);
        cerdo24.setEnabled(false);

        Random r = new Random();
        int eleccion = r.nextInt(limite)+1;
        if (eleccion==1){
            colores.setImageResource(R.drawable.rojo);
            si22 = 1;
            si21 = 1;
            si17 = 1;
            si10 = 1;
            si9 = 1;
            si3 = 1;
            colorin = getDrawableCompat(R.drawable.mancharoja);
            acierto=6;
        }
        else if (eleccion==2){
            colores.setImageResource(R.drawable.marron);
            si23 = 1;
            si16 = 1;
            si15 = 1;
            si14 = 1;
            si4 = 1;
            colorin = getDrawableCompat(R.drawable.manchamarron);
            acierto=5;
        }
        else if (eleccion==3){
            colores.setImageResource(R.drawable.amarillo);
            si20 = 1;
            colorin = getDrawableCompat(R.drawable.manchaamarilla);
            acierto=1;
        }

    }
	/**
	 * colorin holds the splash drawable for the chosen colour. colorin2 is set only by nivel13, to
	 * the plain, capless pig of the chosen colour.
	 */
	// si<n> = 1 marks pig n as one of the pigs of the chosen colour
	/**
	 * cerdoN is the button at board position N, and its number matches the siN, gorraN and muerteN
	 * flags for the same pig.
	 */

	/**
	 * Level 8 hides four pigs and leaves pink, green and black ones. In every branch acierto
	 * equals the number of si flags raised, for example pink gives 2, 3, 4, 9, 10 and 11, so 6.
	 */
	public void nivel8() {
		// Hidden pigs are also disabled, so an invisible button cannot be tapped and count as a
		// hit.
		cerdo1.setVisibility(Button.INVISIBLE);
		cerdo1.setEnabled(false);
		cerdo2.setBackgroundResource(R.drawable.cerdorosa);
		cerdo3.setBackgroundResource(R.drawable.cerdorosa);
		cerdo4.setBackgroundResource(R.drawable.cerdorosa);
		cerdo5.setBackgroundResource(R.drawable.cerdoverde);
		cerdo6.setVisibility(Button.INVISIBLE);
		cerdo6.setEnabled(false);
		cerdo7.setBackgroundResource(R.drawable.cerdoverde);
		cerdo8.setBackgroundResource(R.drawable.cerdoverde);
		cerdo9.setBackgroundResource(R.drawable.cerdorosa);
		cerdo10.setBackgroundResource(R.drawable.cerdorosa);
		cerdo11.setBackgroundResource(R.drawable.cerdorosa);
		cerdo12.setBackgroundResource(R.drawable.cerdoverde);
		cerdo13.setBackgroundResource(R.drawable.cerdonegro);
		cerdo14.setBackgroundResource(R.drawable.cerdonegro);
		cerdo15.setBackgroundResource(R.drawable.cerdonegro);
		cerdo16.setBackgroundResource(R.drawable.cerdoverde);
		cerdo17.setBackgroundResource(R.drawable.cerdoverde);
		cerdo18.setBackgroundResource(R.drawable.cerdoverde);
		cerdo19.setVisibility(Button.INVISIBLE);
		cerdo19.setEnabled(false);
		cerdo20.setBackgroundResource(R.drawable.cerdoverde);
		cerdo21.setBackgroundResource(R.drawable.cerdoverde);
		cerdo22.setBackgroundResource(R.drawable.cerdonegro);
		cerdo23.setBackgroundResource(R.drawable.cerdonegro);
		cerdo24.setVisibility(Button.INVISIBLE);
		cerdo24.setEnabled(false);
		Random r = new Random();
		// With limite = 3, nextInt(3) + 1 yields 1, 2 or 3, one value per branch below. A larger
		// limite would produce values that match no branch, leaving no colour image, no flags and
		// no acierto for that round. A smaller one would mean some colours are never chosen.
		int eleccion = r.nextInt(limite) + 1;
		if (eleccion == 1) {
			colores.setImageResource(R.drawable.rosa);
			si2 = 1;
			si3 = 1;
			si4 = 1;
			si11 = 1;
			si10 = 1;
			si9 = 1;
			// getDrawableCompat is called with the splash image of the chosen colour, and its result is
			// kept in colorin.
			colorin = getDrawableCompat(R.drawable.mancharosa);
			// This must stay equal to the number of si flags set in this branch. If a pig is added
			// or removed from the layout, update both.
			acierto = 6;
		} else if (eleccion == 2) {
			colores.setImageResource(R.drawable.negro);
			si23 = 1;
			si15 = 1;
			si14 = 1;
			si13 = 1;
			si22 = 1;
			colorin = getDrawableCompat(R.drawable.manchanegra);
			acierto = 5;
		} else if (eleccion == 3) {
			colores.setImageResource(R.drawable.verde);
			si20 = 1;
			si21 = 1;
			si18 = 1;
			si17 = 1;
			si16 = 1;
			si12 = 1;
			si8 = 1;
			si7 = 1;
			si5 = 1;
			colorin = getDrawableCompat(R.drawable.manchaverde);
			acierto = 9;
		}
	}

	/**
	 * Level 9 uses the level 8 layout with red and blue in place of pink and black, and hides pigs
	 * 12 and 18 as well. That leaves green with 7 pigs instead of 9.
	 */
	public void nivel9() {
		cerdo1.setVisibility(Button.INVISIBLE);
		cerdo1.setEnabled(false);
		cerdo2.setBackgroundResource(R.drawable.cerdorojo);
		cerdo3.setBackgroundResource(R.drawable.cerdorojo);
		cerdo4.setBackgroundResource(R.drawable.cerdorojo);
		cerdo5.setBackgroundResource(R.drawable.cerdoverde);
		cerdo6.setVisibility(Button.INVISIBLE);
		cerdo6.setEnabled(false);
		cerdo7.setBackgroundResource(R.drawable.cerdoverde);
		cerdo8.setBackgroundResource(R.drawable.cerdoverde);
		cerdo9.setBackgroundResource(R.drawable.cerdorojo);
		cerdo10.setBackgroundResource(R.drawable.cerdorojo);
		cerdo11.setBackgroundResource(R.drawable.cerdorojo);
		cerdo12.setVisibility(Button.INVISIBLE);
		cerdo12.setEnabled(false);
		cerdo13.setBackgroundResource(R.drawable.cerdoazul);
		cerdo14.setBackgroundResource(R.drawable.cerdoazul);
		cerdo15.setBackgroundResource(R.drawable.cerdoazul);
		cerdo16.setBackgroundResource(R.drawable.cerdoverde);
		cerdo17.setBackgroundResource(R.drawable.cerdoverde);
		cerdo18.setVisibility(Button.INVISIBLE);
		cerdo18.setEnabled(false);
		cerdo19.setVisibility(Button.INVISIBLE);
		cerdo19.setEnabled(false);
		cerdo20.setBackgroundResource(R.drawable.cerdoverde);
		cerdo21.setBackgroundResource(R.drawable.cerdoverde);
		cerdo22.setBackgroundResource(R.drawable.cerdoazul);
		cerdo23.setBackgroundResource(R.drawable.cerdoazul);
		cerdo24.setVisibility(Button.INVISIBLE);
		cerdo24.setEnabled(false);
		Random r = new Random();
		int eleccion = r.nextInt(limite) + 1;
		if (eleccion == 1) {
			colores.setImageResource(R.drawable.rojo);
			si11 = 1;
			si10 = 1;
			si9 = 1;
			si2 = 1;
			si3 = 1;
			si4 = 1;
			colorin = getDrawableCompat(R.drawable.mancharoja);
			acierto = 6;
		} else if (eleccion == 2) {
			colores.setImageResource(R.drawable.azul);
			si23 = 1;
			si15 = 1;
			si14 = 1;
			si13 = 1;
			si22 = 1;
			colorin = getDrawableCompat(R.drawable.manchaazul);
			acierto = 5;
		} else if (eleccion == 3) {
			colores.setImageResource(R.drawable.verde);
			si20 = 1;
			si21 = 1;
			si17 = 1;
			si16 = 1;
			si8 = 1;
			si7 = 1;
			si5 = 1;
			colorin = getDrawableCompat(R.drawable.manchaverde);
			// Green flags 20, 21, 17, 16, 8, 7 and 5 give 7 pigs. Pigs 12 and 18 are hidden on
			// this level, so they are not flagged.
			acierto = 7;
		}
	}

	/**
	 * Level 10 shows only seven pigs. Red has 4 (3, 9, 21, 22), brown has 3 (4, 15, 16) and yellow
	 * has 1 (10).
	 */
	public void nivel10() {
		cerdo1.setVisibility(Button.INVISIBLE);
		cerdo1.setEnabled(false);
		cerdo2.setVisibility(Button.INVISIBLE);
		cerdo2.setEnabled(false);
		cerdo3.setBackgroundResource(R.drawable.cerdorojo);
		cerdo4.setBackgroundResource(R.drawable.cerdomarron);
		cerdo5.setVisibility(Button.INVISIBLE);
		cerdo5.setEnabled(false);
		cerdo6.setVisibility(Button.INVISIBLE);
		cerdo6.setEnabled(false);
		cerdo7.setVisibility(Button.INVISIBLE);
		cerdo7.setEnabled(false);
		cerdo8.setVisibility(Button.INVISIBLE);
		cerdo8.setEnabled(false);
		cerdo9.setBackgroundResource(R.drawable.cerdorojo);
		cerdo10.setBackgroundResource(R.drawable.cerdoamarillo);
		cerdo11.setVisibility(Button.INVISIBLE);
		cerdo11.setEnabled(false);
		cerdo12.setVisibility(Button.INVISIBLE);
		cerdo12.setEnabled(false);
		cerdo13.setVisibility(Button.INVISIBLE);
		cerdo13.setEnabled(false);
		cerdo14.setVisibility(Button.INVISIBLE);
		cerdo14.setEnabled(false);
		cerdo15.setBackgroundResource(R.drawable.cerdomarron);
		cerdo16.setBackgroundResource(R.drawable.cerdomarron);
		cerdo17.setVisibility(Button.INVISIBLE);
		cerdo17.setEnabled(false);
		cerdo18.setVisibility(Button.INVISIBLE);
		cerdo18.setEnabled(false);
		cerdo19.setVisibility(Button.INVISIBLE);
		cerdo19.setEnabled(false);
		cerdo20.setVisibility(Button.INVISIBLE);
		cerdo20.setEnabled(false);
		cerdo21.setBackgroundResource(R.drawable.cerdorojo);
		cerdo22.setBackgroundResource(R.drawable.cerdorojo);
		cerdo23.setVisibility(Button.INVISIBLE);
		cerdo23.setEnabled(false);
		cerdo24.setVisibility(Button.INVISIBLE);
		cerdo24.setEnabled(false);
		Random r = new Random();
		int eleccion = r.nextInt(limite) + 1;
		if (eleccion == 1) {
			colores.setImageResource(R.drawable.rojo);
			si22 = 1;
			si21 = 1;
			si9 = 1;
			si3 = 1;
			colorin = getDrawableCompat(R.drawable.mancharoja);
			acierto = 4;
		} else if (eleccion == 2) {
			colores.setImageResource(R.drawable.marron);
			si4 = 1;
			si16 = 1;
			si15 = 1;
			colorin = getDrawableCompat(R.drawable.manchamarron);
			acierto = 3;
		} else if (eleccion == 3) {
			colores.setImageResource(R.drawable.amarillo);
			si10 = 1;
			colorin = getDrawableCompat(R.drawable.manchaamarilla);
			// Yellow has a single pig here, so one correct tap completes this choice.
			acierto = 1;
		}
	}

	/**
	 * Level 11 shows green, blue and brown pigs. Green flags 24, 15, 4, 3 and 1 give 5, brown
	 * flags 20, 19, 16 and 9 give 4, and blue flags 22, 21, 13, 10 and 7 give 5.
	 */
	public void nivel11() {
		cerdo1.setBackgroundResource(R.drawable.cerdoverde);
		cerdo2.setVisibility(Button.INVISIBLE);
		cerdo2.setEnabled(false);
		cerdo3.setBackgroundResource(R.drawable.cerdoverde);
		cerdo4.setBackgroundResource(R.drawable.cerdoverde);
		cerdo5.setVisibility(Button.INVISIBLE);
		cerdo5.setEnabled(false);
		cerdo6.setVisibility(Button.INVISIBLE);
		cerdo6.setEnabled(false);
		cerdo7.setBackgroundResource(R.drawable.cerdoazul);
		cerdo8.setVisibility(Button.INVISIBLE);
		cerdo8.setEnabled(false);
		cerdo9.setBackgroundResource(R.drawable.cerdomarron);
		cerdo10.setBackgroundResource(R.drawable.cerdoazul);
		cerdo11.setVisibility(Button.INVISIBLE);
		cerdo11.setEnabled(false);
		cerdo12.setVisibility(Button.INVISIBLE);
		cerdo12.setEnabled(false);
		cerdo13.setBackgroundResource(R.drawable.cerdoazul);
		cerdo14.setVisibility(Button.INVISIBLE);
		cerdo14.setEnabled(false);
		cerdo15.setBackgroundResource(R.drawable.cerdoverde);
		cerdo16.setBackgroundResource(R.drawable.cerdomarron);
		cerdo17.setVisibility(Button.INVISIBLE);
		cerdo17.setEnabled(false);
		cerdo18.setVisibility(Button.INVISIBLE);
		cerdo18.setEnabled(false);
		cerdo19.setBackgroundResource(R.drawable.cerdomarron);
		cerdo20.setBackgroundResource(R.drawable.cerdomarron);
		cerdo21.setBackgroundResource(R.drawable.cerdoazul);
		cerdo22.setBackgroundResource(R.drawable.cerdoazul);
		cerdo23.setVisibility(Button.INVISIBLE);
		cerdo23.setEnabled(false);
		cerdo24.setBackgroundResource(R.drawable.cerdoverde);
		Random r = new Random();
		int eleccion = r.nextInt(limite) + 1;
		if (eleccion == 1) {
			colores.setImageResource(R.drawable.verde);
			si24 = 1;
			si15 = 1;
			si4 = 1;
			si3 = 1;
			si1 = 1;
			colorin = getDrawableCompat(R.drawable.manchaverde);
			acierto = 5;
		} else if (eleccion == 2) {
			colores.setImageResource(R.drawable.marron);
			si20 = 1;
			si19 = 1;
			si16 = 1;
			si9 = 1;
			colorin = getDrawableCompat(R.drawable.manchamarron);
			acierto = 4;
		} else if (eleccion == 3) {
			colores.setImageResource(R.drawable.azul);
			si22 = 1;
			si21 = 1;
			si13 = 1;
			si10 = 1;
			si7 = 1;
			colorin = getDrawableCompat(R.drawable.manchaazul);
			acierto = 5;
		}
	}

	/**
	 * Level 12 shows red, black and pink pigs. Red has 4, black has 7 and pink has 5, matching the
	 * acierto set in each branch.
	 */
	public void nivel12() {
		cerdo1.setVisibility(Button.INVISIBLE);
		cerdo1.setEnabled(false);
		cerdo2.setVisibility(Button.INVISIBLE);
		cerdo2.setEnabled(false);
		cerdo3.setBackgroundResource(R.drawable.cerdorojo);
		cerdo4.setBackgroundResource(R.drawable.cerdonegro);
		cerdo5.setVisibility(Button.INVISIBLE);
		cerdo5.setEnabled(false);
		cerdo6.setVisibility(Button.INVISIBLE);
		cerdo6.setEnabled(false);
		cerdo7.setBackgroundResource(R.drawable.cerdonegro);
		cerdo8.setBackgroundResource(R.drawable.cerdonegro);
		cerdo9.setBackgroundResource(R.drawable.cerdorosa);
		cerdo10.setBackgroundResource(R.drawable.cerdorosa);
		cerdo11.setVisibility(Button.INVISIBLE);
		cerdo11.setEnabled(false);
		cerdo12.setBackgroundResource(R.drawable.cerdonegro);
		cerdo13.setBackgroundResource(R.drawable.cerdonegro);
		cerdo14.setVisibility(Button.INVISIBLE);
		cerdo14.setEnabled(false);
		cerdo15.setBackgroundResource(R.drawable.cerdorosa);
		cerdo16.setBackgroundResource(R.drawable.cerdonegro);
		cerdo17.setBackgroundResource(R.drawable.cerdorosa);
		cerdo18.setVisibility(Button.INVISIBLE);
		cerdo18.setEnabled(false);
		cerdo19.setBackgroundResource(R.drawable.cerdorosa);
		cerdo20.setVisibility(Button.INVISIBLE);
		cerdo20.setEnabled(false);
		cerdo21.setBackgroundResource(R.drawable.cerdorojo);
		cerdo22.setBackgroundResource(R.drawable.cerdorojo);
		cerdo23.setBackgroundResource(R.drawable.cerdonegro);
		cerdo24.setBackgroundResource(R.drawable.cerdorojo);
		Random r = new Random();
		int eleccion = r.nextInt(limite) + 1;
		if (eleccion == 1) {
			colores.setImageResource(R.drawable.rojo);
			si24 = 1;
			si22 = 1;
			si21 = 1;
			si3 = 1;
			colorin = getDrawableCompat(R.drawable.mancharoja);
			acierto = 4;
		} else if (eleccion == 2) {
			colores.setImageResource(R.drawable.negro);
			si23 = 1;
			si13 = 1;
			si12 = 1;
			si8 = 1;
			si7 = 1;
			si4 = 1;
			si16 = 1;
			colorin = getDrawableCompat(R.drawable.manchanegra);
			acierto = 7;
		} else if (eleccion == 3) {
			colores.setImageResource(R.drawable.rosa);
			si19 = 1;
			si17 = 1;
			si15 = 1;
			si10 = 1;
			si9 = 1;
			colorin = getDrawableCompat(R.drawable.mancharosa);
			acierto = 5;
		}
	}

	/**
	 * Level 13 mixes capped pigs (gorra images) with muerte pigs. Each colour has five capped pigs
	 * and two muerte pigs.
	 */
	public void nivel13() {
		cerdo1.setBackgroundResource(R.drawable.cerdoazulgorra);
		cerdo2.setBackgroundResource(R.drawable.muerteazul);
		cerdo3.setBackgroundResource(R.drawable.cerdoazulgorra);
		cerdo4.setVisibility(Button.INVISIBLE);
		cerdo4.setEnabled(false);
		cerdo5.setBackgroundResource(R.drawable.muerteazul);
		cerdo6.setBackgroundResource(R.drawable.cerdoazulgorra);
		cerdo7.setBackgroundResource(R.drawable.cerdoamarillogorra);
		cerdo8.setBackgroundResource(R.drawable.cerdoamarillogorra);
		cerdo9.setBackgroundResource(R.drawable.muerteamarillo);
		cerdo10.setVisibility(Button.INVISIBLE);
		cerdo10.setEnabled(false);
		cerdo11.setBackgroundResource(R.drawable.cerdoamarillogorra);
		cerdo12.setBackgroundResource(R.drawable.cerdoamarillogorra);
		cerdo13.setBackgroundResource(R.drawable.cerdoverdegorra);
		cerdo14.setBackgroundResource(R.drawable.cerdoverdegorra);
		cerdo15.setBackgroundResource(R.drawable.cerdoverdegorra);
		cerdo16.setBackgroundResource(R.drawable.muerteverde);
		cerdo17.setBackgroundResource(R.drawable.cerdoverdegorra);
		cerdo18.setBackgroundResource(R.drawable.muerteverde);
		cerdo19.setBackgroundResource(R.drawable.cerdoazulgorra);
		cerdo20.setBackgroundResource(R.drawable.muerteamarillo);
		cerdo21.setVisibility(Button.INVISIBLE);
		cerdo21.setEnabled(false);
		cerdo22.setBackgroundResource(R.drawable.cerdoazulgorra);
		cerdo23.setBackgroundResource(R.drawable.cerdoamarillogorra);
		cerdo24.setBackgroundResource(R.drawable.cerdoverdegorra);
		// The six muerte flags are raised whatever colour is chosen, because the muerte pigs stay
		// on the board in every branch.
		muerte2 = 1;
		muerte5 = 1;
		muerte9 = 1;
		muerte16 = 1;
		muerte18 = 1;
		muerte20 = 1;
		Random r = new Random();
		int eleccion = r.nextInt(limite) + 1;
		if (eleccion == 1) {
			colores.setImageResource(R.drawable.verde);
			si13 = 1;
			si14 = 1;
			si15 = 1;
			si17 = 1;
			si24 = 1;
			// The gorra flags cover all seven pigs of the chosen colour, including its two muerte
			// pigs, here 16 and 18. The si flags cover only the five capped ones.
			gorra13 = 1;
			gorra14 = 1;
			gorra15 = 1;
			gorra16 = 1;
			gorra17 = 1;
			gorra18 = 1;
			gorra24 = 1;
			colorin = getDrawableCompat(R.drawable.manchaverde);
			// colorin2 is set from the capless pig image of the chosen colour, unlike colorin,
			// which is set from the splash image.
			colorin2 = getDrawableCompat(R.drawable.cerdoverde);
			// acierto counts only the five capped si pigs. The muerte pigs of the same colour are
			// not included, so the count is 5 in every branch.
			acierto = 5;
		} else if (eleccion == 2) {
			colores.setImageResource(R.drawable.azul);
			si1 = 1;
			si3 = 1;
			si6 = 1;
			si19 = 1;
			si22 = 1;
			// For blue, gorra 2 and gorra 5 are the muerte pigs. For yellow, further down, they
			// are gorra 9 and gorra 20.
			gorra1 = 1;
			gorra2 = 1;
			gorra3 = 1;
			gorra5 = 1;
			gorra6 = 1;
			gorra19 = 1;
			gorra22 = 1;
			colorin = getDrawableCompat(R.drawable.manchaazul);
			colorin2 = getDrawableCompat(R.drawable.cerdoazul);
			acierto = 5;
		} else if (eleccion == 3) {
			colores.setImageResource(R.drawable.amarillo);
			si7 = 1;
			si8 = 1;
			si11 = 1;
			si12 = 1;
			si23 = 1;
			gorra7 = 1;
			gorra8 = 1;
			gorra9 = 1;
			gorra11 = 1;
			gorra12 = 1;
			gorra20 = 1;
			gorra23 = 1;
			colorin = getDrawableCompat(R.drawable.manchaamarilla);
			colorin2 = getDrawableCompat(R.drawable.cerdoamarillo);
			acierto = 5;
		}
	}
	/**
	 * limite is the number of colour choices each level draws from. acierto is the number of
	 * target buttons for the chosen colour.
	 */
	/**
	 * cerdoN is the button at board position N. The si, muerte and gorra flags use the same N.
	 */
	// correctas
	// muertas
	/**
	 * colorin and colorin2 hold the two drawables for the chosen colour. Every level sets them in
	 * each branch.
	 */
	// gorras

	/**
	 * Every nivelN method sets flags to 1 and never back to 0. Flags from an earlier level stay
	 * set unless they are cleared before the next level is laid out.
	 */
	public void nivel14() {
		cerdo1.setBackgroundResource(R.drawable.cerdorojo);
		cerdo2.setBackgroundResource(R.drawable.cerdomarron);
		cerdo3.setBackgroundResource(R.drawable.cerdorojogorra);
		cerdo4.setBackgroundResource(R.drawable.cerdomarron);
		// A value of 4 is View.INVISIBLE, so the button keeps its place in the layout and the grid
		// does not shift. It is also disabled, so it cannot be tapped while hidden.
		cerdo5.setVisibility(View.INVISIBLE);
		cerdo5.setEnabled(false);
		cerdo6.setBackgroundResource(R.drawable.cerdoamarillo);
		cerdo7.setBackgroundResource(R.drawable.cerdoamarillogorra);
		cerdo8.setVisibility(View.INVISIBLE);
		cerdo8.setEnabled(false);
		cerdo9.setVisibility(View.INVISIBLE);
		cerdo9.setEnabled(false);
		cerdo10.setVisibility(View.INVISIBLE);
		cerdo10.setEnabled(false);
		cerdo11.setVisibility(View.INVISIBLE);
		cerdo11.setEnabled(false);
		cerdo12.setBackgroundResource(R.drawable.cerdorojo);
		cerdo13.setBackgroundResource(R.drawable.cerdorojo);
		cerdo14.setVisibility(View.INVISIBLE);
		cerdo14.setEnabled(false);
		cerdo15.setVisibility(View.INVISIBLE);
		cerdo15.setEnabled(false);
		cerdo16.setVisibility(View.INVISIBLE);
		cerdo16.setEnabled(false);
		cerdo17.setVisibility(View.INVISIBLE);
		cerdo17.setEnabled(false);
		// A muerte drawable marks a button whose matching muerte flag is set below. It never gets
		// an si flag, even when its colour matches the target.
		cerdo18.setBackgroundResource(R.drawable.muerterojo);
		cerdo19.setBackgroundResource(R.drawable.cerdorojo);
		cerdo20.setVisibility(View.INVISIBLE);
		cerdo20.setEnabled(false);
		cerdo21.setBackgroundResource(R.drawable.cerdomarrongorra);
		cerdo22.setVisibility(View.INVISIBLE);
		cerdo22.setEnabled(false);
		cerdo23.setBackgroundResource(R.drawable.cerdoamarillo);
		cerdo24.setBackgroundResource(R.drawable.cerdomarron);

		// Set this flag for exactly the positions given a muerte background above.
		muerte18 = 1;
		
		Random r = new Random();
		// nextInt(limite) returns 0 to limite-1, so eleccion runs from 1 to limite. With limite 3
		// every value has a branch. If limite were larger, the extra values would match no branch,
		// leaving acierto, colorin and the si flags unchanged.
		int eleccion = r.nextInt(limite)+1;
		if (eleccion == 1) {
			colores.setImageResource(R.drawable.rojo);
			// The si flags must match the buttons drawn in this colour, with or without a cap.
			// Here that is red at 1, 3, 12, 13 and 19.
			si1 = 1;
			si3 = 1;
			si12 = 1;
			si13 = 1;
			si19 = 1;
			// A gorra flag marks a target button drawn with a cap variant, such as cerdo3 as
			// cerdorojogorra. It is always a subset of the si flags set in the same branch.
			gorra3 = 1;
			colorin = getDrawableCompat(R.drawable.mancharoja);
			colorin2 = getDrawableCompat(R.drawable.cerdorojo);
			// acierto must equal the number of si flags set in this branch, here 5. If a button's
			// colour changes above, update both the flags and this count.
			acierto = 5;
		} else if (eleccion == 2) {
			colores.setImageResource(R.drawable.marron);
			si2 = 1;
			si4 = 1;
			si21 = 1;
			si24 = 1;
			gorra21 = 1;
			colorin = getDrawableCompat(R.drawable.manchamarron);
			colorin2 = getDrawableCompat(R.drawable.cerdomarron);
			// Brown targets 2, 4, 21 and 24, so acierto is 4.
			acierto = 4;
		} else if (eleccion == 3) {
			colores.setImageResource(R.drawable.amarillo);
			si6 = 1;
			si7 = 1;
			si23 = 1;
			gorra7= 1;
			colorin = getDrawableCompat(R.drawable.manchaamarilla);
			colorin2 = getDrawableCompat(R.drawable.cerdoamarillo);
			// Yellow targets 6, 7 and 23, so acierto is 3.
			acierto = 3;
		}

	}

	public void nivel15() {
		cerdo1.setBackgroundResource(R.drawable.cerdoverde);
		cerdo2.setVisibility(View.INVISIBLE);
		cerdo2.setEnabled(false);
		cerdo3.setBackgroundResource(R.drawable.cerdoazul);
		cerdo4.setBackgroundResource(R.drawable.muerterojo);
		cerdo5.setVisibility(View.INVISIBLE);
		cerdo5.setEnabled(false);
		cerdo6.setVisibility(View.INVISIBLE);
		cerdo6.setEnabled(false);
		cerdo7.setBackgroundResource(R.drawable.cerdorojo);
		cerdo8.setVisibility(View.INVISIBLE);
		cerdo8.setEnabled(false);
		cerdo9.setBackgroundResource(R.drawable.muerteazul);
		cerdo10.setBackgroundResource(R.drawable.cerdoverde);
		cerdo11.setVisibility(View.INVISIBLE);
		cerdo11.setEnabled(false);
		cerdo12.setBackgroundResource(R.drawable.cerdoverde);
		cerdo13.setVisibility(View.INVISIBLE);
		cerdo13.setEnabled(false);
		cerdo14.setVisibility(View.INVISIBLE);
		cerdo14.setEnabled(false);
		cerdo15.setBackgroundResource(R.drawable.cerdorojo);
		cerdo16.setBackgroundResource(R.drawable.cerdorojo);
		cerdo17.setVisibility(View.INVISIBLE);
		cerdo17.setEnabled(false);
		cerdo18.setVisibility(View.INVISIBLE);
		cerdo18.setEnabled(false);
		cerdo19.setBackgroundResource(R.drawable.cerdoazul);
		cerdo20.setVisibility(View.INVISIBLE);
		cerdo20.setEnabled(false);
		cerdo21.setBackgroundResource(R.drawable.cerdoazul);
		cerdo22.setBackgroundResource(R.drawable.cerdoazul);
		cerdo23.setVisibility(View.INVISIBLE);
		cerdo23.setEnabled(false);
		cerdo24.setBackgroundResource(R.drawable.muerteverde);

		// Positions 4, 9 and 24 show muerte drawables above. They are excluded from the red, blue
		// and green target sets below.
		muerte24 = 1;
		muerte4 = 1;
		muerte9 = 1;

		Random r = new Random();
		int eleccion= r.nextInt(limite)+1;
		if (eleccion== 1) {
			colores.setImageResource(R.drawable.azul);
			si19 = 1;
			si22 = 1;
			si21 = 1;
			si3 = 1;
			colorin = getDrawableCompat(R.drawable.manchaazul);
			colorin2 = getDrawableCompat(R.drawable.cerdoazul);
			// Blue targets 3, 19, 21 and 22, so acierto is 4.
			acierto = 4;
		} else if (eleccion== 2) {
			colores.setImageResource(R.drawable.rojo);
			si7 = 1;
			si15 = 1;
			si16 = 1;
			colorin = getDrawableCompat(R.drawable.mancharoja);
			colorin2 = getDrawableCompat(R.drawable.cerdorojo);
			acierto = 3;
		} else if (eleccion== 3) {
			colores.setImageResource(R.drawable.verde);
			si10 = 1;
			si12 = 1;
			si1 = 1;
			colorin = getDrawableCompat(R.drawable.manchaverde);
			colorin2 = getDrawableCompat(R.drawable.cerdoverde);
			// Green targets only the live green buttons 1, 10 and 12. The muerteverde button at 24
			// is not counted, so acierto is 3.
			acierto = 3;
		}

	}

	public void nivel16() {
		cerdo1.setVisibility(View.INVISIBLE);
		cerdo1.setEnabled(false);
		cerdo2.setBackgroundResource(R.drawable.cerdoazulgorra);
		cerdo3.setVisibility(View.INVISIBLE);
		cerdo3.setEnabled(false);
		cerdo4.setBackgroundResource(R.drawable.cerdoazul);
		cerdo5.setBackgroundResource(R.drawable.cerdoamarillogorra);
		cerdo6.setVisibility(View.INVISIBLE);
		cerdo6.setEnabled(false);
		cerdo7.setBackgroundResource(R.drawable.cerdoazul);
		cerdo8.setBackgroundResource(R.drawable.cerdoazul);
		cerdo9.setBackgroundResource(R.drawable.cerdoamarillo);
		cerdo10.setBackgroundResource(R.drawable.cerdoamarillo);
		cerdo11.setBackgroundResource(R.drawable.cerdoamarillo);
		cerdo12.setBackgroundResource(R.drawable.cerdoamarillogorra);
		cerdo13.setBackgroundResource(R.drawable.cerdoazul);
		cerdo14.setBackgroundResource(R.drawable.cerdoazul);
		cerdo15.setBackgroundResource(R.drawable.cerdoazul);
		cerdo16.setBackgroundResource(R.drawable.cerdoverde);
		cerdo17.setBackgroundResource(R.drawable.cerdoverde);
		cerdo18.setBackgroundResource(R.drawable.cerdoverde);
		cerdo19.setVisibility(View.INVISIBLE);
		cerdo19.setEnabled(false);
		cerdo20.setBackgroundResource(R.drawable.cerdoverde);
		cerdo21.setVisibility(View.INVISIBLE);
		cerdo21.setEnabled(false);
		cerdo22.setBackgroundResource(R.drawable.cerdoverdegorra);
		cerdo23.setBackgroundResource(R.drawable.cerdoamarillo);
		cerdo24.setBackgroundResource(R.drawable.cerdoverdegorra);

		Random r = new Random();
		int eleccion= r.nextInt(limite)+1;
		if (eleccion== 1) {
			colores.setImageResource(R.drawable.verde);
			si16 = 1;
			si17 = 1;
			si18 = 1;
			si22 = 1;
			si24 = 1;
			si20 = 1;
			// Capped targets in this branch are 22 and 24, both drawn as cerdoverdegorra.
			gorra22 = 1;
			gorra24 = 1;
			
			colorin = getDrawableCompat(R.drawable.manchaverde);
			colorin2 = getDrawableCompat(R.drawable.cerdoverde);
			// Green targets 16, 17, 18, 20, 22 and 24, so acierto is 6.
			acierto = 6;
		} else if (eleccion== 2) {
			colores.setImageResource(R.drawable.azul);
			si7 = 1;
			si8 = 1;
			si13 = 1;
			si14 = 1;
			si15 = 1;
			si2 = 1;
			si4 = 1;
			gorra2 = 1;
			colorin = getDrawableCompat(R.drawable.manchaazul);
			colorin2 = getDrawableCompat(R.drawable.cerdoazul);
			// Blue targets 2, 4, 7, 8, 13, 14 and 15, so acierto is 7.
			acierto = 7;
		} else if (eleccion== 3) {
			colores.setImageResource(R.drawable.amarillo);
			si9 = 1;
			si10 = 1;
			si11 = 1;
			si12 = 1;
			si5 = 1;
			si23 = 1;
			gorra5 = 1;
			gorra12 = 1;
			colorin = getDrawableCompat(R.drawable.manchaamarilla);
			colorin2 = getDrawableCompat(R.drawable.cerdoamarillo);
			// Yellow targets 5, 9, 10, 11, 12 and 23, so acierto is 6.
			acierto = 6;
		}

	}

	public void nivel17() {
		cerdo1.setVisibility(View.INVISIBLE);
		cerdo1.setEnabled(false);
		cerdo2.setVisibility(View.INVISIBLE);
		cerdo2.setEnabled(false);
		cerdo3.setBackgroundResource(R.drawable.cerdorojogorra);
		cerdo4.setBackgroundResource(R.drawable.cerdomarrongorra);
		cerdo5.setVisibility(View.INVISIBLE);
		cerdo5.setEnabled(false);
		cerdo6.setBackgroundResource(R.drawable.cerdoamarillogorra);
		cerdo7.setVisibility(View.INVISIBLE);
		cerdo7.setEnabled(false);
		cerdo8.setVisibility(View.INVISIBLE);
		cerdo8.setEnabled(false);
		cerdo9.setBackgroundResource(R.drawable.cerdorojogorra);
		cerdo10.setBackgroundResource(R.drawable.muerteamarillo);
		cerdo11.setVisibility(View.INVISIBLE);
		cerdo11.setEnabled(false);
		cerdo12.setBackgroundResource(R.drawable.cerdoamarillogorra);
		cerdo13.setVisibility(View.INVISIBLE);
		cerdo13.setEnabled(false);
		cerdo14.setVisibility(View.INVISIBLE);
		cerdo14.setEnabled(false);
		cerdo15.setBackgroundResource(R.drawable.muertemarron);
		cerdo16.setBackgroundResource(R.drawable.cerdomarrongorra);
		cerdo17.setBackgroundResource(R.drawable.cerdomarrongorra);
		cerdo18.setVisibility(View.INVISIBLE);
		cerdo18.setEnabled(false);
		cerdo19.setVisibility(View.INVISIBLE);
		cerdo19.setEnabled(false);
		cerdo20.setBackgroundResource(R.drawable.cerdorojogorra);
		cerdo21.setBackgroundResource(R.drawable.muerterojo);
		cerdo22.setBackgroundResource(R.drawable.cerdorojogorra);
		cerdo23.setVisibility(View.INVISIBLE);
		cerdo23.setEnabled(false);
		cerdo24.setVisibility(View.INVISIBLE);
		cerdo24.setEnabled(false);

		// Each muerte position here shares a colour with one target set: red at 21, brown at 15
		// and yellow at 10. None of them is flagged as a target.
		muerte21 = 1;
		muerte15 = 1;
		muerte10 = 1;

		Random r = new Random();
		int eleccion= r.nextInt(limite)+1;
		if (eleccion== 1) {
			colores.setImageResource(R.drawable.rojo);
			si22 = 1;
			si9 = 1;
			si3 = 1;
			si20 = 1;
			gorra22 = 1;
			gorra9 = 1;
			gorra3 = 1;
			gorra20 = 1;
			colorin = getDrawableCompat(R.drawable.mancharoja);
			colorin2 = getDrawableCompat(R.drawable.cerdorojo);
			// Every red target on this board is capped, so the gorra flags repeat the si flags.
			// The count is 4.
			acierto = 4;
		} else if (eleccion== 2) {
			colores.setImageResource(R.drawable.marron);
			si4 = 1;
			si16 = 1;
			si17 = 1;
			gorra17= 1;
			gorra4 = 1;
			gorra16 = 1;
			colorin = getDrawableCompat(R.drawable.manchamarron);
			colorin2 = getDrawableCompat(R.drawable.cerdomarron);
			acierto = 3;
		} else if (eleccion== 3) {
			colores.setImageResource(R.drawable.amarillo);
			si12 = 1;
			si6 = 1;
			gorra6 = 1;
			gorra12 = 1;
			colorin = getDrawableCompat(R.drawable.manchaamarilla);
			colorin2 = getDrawableCompat(R.drawable.cerdoamarillo);
			// Yellow targets are 6 and 12, both capped. The muerteamarillo button at 10 is left
			// out, so acierto is 2.
			acierto = 2;
		}

	}

	public void nivel18() {
		cerdo1.setVisibility(View.INVISIBLE);
		cerdo1.setEnabled(false);
		cerdo2.setBackgroundResource(R.drawable.muertemarron);
		cerdo3.setBackgroundResource(R.drawable.muertemarron);
		cerdo4.setBackgroundResource(R.drawable.cerdomarrongorra);
		cerdo5.setBackgroundResource(R.drawable.muertemarron);
		cerdo6.setVisibility(View.INVISIBLE);
		cerdo6.setEnabled(false);
		cerdo7.setVisibility(View.INVISIBLE);
		cerdo7.setEnabled(false);
		cerdo8.setBackgroundResource(R.drawable.muerterojo);
		cerdo9.setBackgroundResource(R.drawable.cerdorojogorra);
		cerdo10.setBackgroundResource(R.drawable.muerterojo);
		cerdo11.setBackgroundResource(R.drawable.muerterojo);
		cerdo12.setVisibility(View.INVISIBLE);
		cerdo12.setEnabled(false);
		cerdo13.setVisibility(View.INVISIBLE);
		cerdo13.setEnabled(false);
		cerdo14.setBackgroundResource(R.drawable.muerteverde);
		cerdo15.setBackgroundResource(R.drawable.muerteverde);
		cerdo16.setBackgroundResource(R.drawable.muerteverde);
		cerdo17.setBackgroundResource(R.drawable.muerteverde);
		cerdo18.setVisibility(View.INVISIBLE);
		cerdo18.setEnabled(false);
		cerdo19.setVisibility(View.INVISIBLE);
		cerdo19.setEnabled(false);
		cerdo20.setBackgroundResource(R.drawable.muerterojo);
		cerdo21.setBackgroundResource(R.drawable.cerdoverdegorra);
		cerdo22.setBackgroundResource(R.drawable.muertemarron);
		cerdo23.setBackgroundResource(R.drawable.muerteverde);
		cerdo24.setVisibility(View.INVISIBLE);
		cerdo24.setEnabled(false);

		// Thirteen positions show muerte drawables, so each colour choice leaves only one live
		// target.
		muerte2 = 1;
		muerte3 = 1;
		muerte5 = 1;
		muerte8 = 1;
		muerte10 = 1;
		muerte11 = 1;
		muerte14 = 1;
		muerte15 = 1;
		muerte16 = 1;
		muerte17 = 1;
		muerte20 = 1;
		muerte22 = 1;
		muerte23 = 1;

		Random r = new Random();
		int eleccion = r.nextInt(limite)+1;
		if (eleccion == 1) {
			colores.setImageResource(R.drawable.verde);
			si21 = 1;
			gorra21 = 1;
			colorin = getDrawableCompat(R.drawable.manchaverde);
			colorin2 = getDrawableCompat(R.drawable.cerdoverde);
			// Each branch targets a single capped button: 21 for green, 4 for brown and 9 for red.
			// That is why acierto is 1 in all three.
			acierto = 1;
		} else if (eleccion == 2) {
			colores.setImageResource(R.drawable.marron);
			si4 = 1;
			gorra4 = 1;
			colorin = getDrawableCompat(R.drawable.manchamarron);
			colorin2 = getDrawableCompat(R.drawable.cerdomarron);
			acierto = 1;
		} else if (eleccion == 3) {
			colores.setImageResource(R.drawable.rojo);
			si9 = 1;
			gorra9 = 1;
			colorin = getDrawableCompat(R.drawable.mancharoja);
			colorin2 = getDrawableCompat(R.drawable.cerdorojo);
			acierto = 1;
		}

	}

	public void nivel19() {
		cerdo1.setVisibility(View.INVISIBLE);
		cerdo1.setEnabled(false);
		cerdo2.setBackgroundResource(R.drawable.cerdorojogorra);
		cerdo3.setBackgroundResource(R.drawable.cerdorojo);
		// This board uses black and pink, plus red, and has no muerte drawables or muerte flags.
		cerdo4.setBackgroundResource(R.drawable.cerdonegro);
		cerdo5.setBackgroundResource(R.drawable.cerdorosa);
		cerdo6.setVisibility(View.INVISIBLE);
		cerdo6.setEnabled(false);
		cerdo7.setBackgroundResource(R.drawable.cerdonegrogorra);
		cerdo8.setBackgroundResource(R.drawable.cerdonegro);
		cerdo9.setBackgroundResource(R.drawable.cerdorosa);
		cerdo10.setBackgroundResource(R.drawable.cerdorosa);
		cerdo11.setVisibility(View.INVISIBLE);
		cerdo11.setEnabled(false);
		cerdo12.setBackgroundResource(R.drawable.cerdonegro);
		cerdo13.setBackgroundResource(R.drawable.cerdonegro);
		cerdo14.setVisibility(View.INVISIBLE);
		cerdo14.setEnabled(false);
		cerdo15.setBackgroundResource(R.drawable.cerdorosagorra);
		cerdo16.setBackgroundResource(R.drawable.cerdonegro);
		cerdo17.setBackgroundResource(R.drawable.cerdorosa);
		cerdo18.setVisibility(View.INVISIBLE);
		cerdo18.setEnabled(false);
		cerdo19.setBackgroundResource(R.drawable.cerdorosa);
		cerdo20.setVisibility(View.INVISIBLE);
		cerdo20.setEnabled(false);
		cerdo21.setBackgroundResource(R.drawable.cerdorojogorra);
		cerdo22.setBackgroundResource(R.drawable.cerdorojo);
		cerdo23.setBackgroundResource(R.drawable.cerdonegro);
		cerdo24.setBackgroundResource(R.drawable.cerdorojo);

		Random r = new Random();
		int eleccion= r.nextInt(limite)+1;
		if (eleccion== 1) {
			colores.setImageResource(R.drawable.rojo);
			si24 = 1;
			si22 = 1;
			si21 = 1;
			si3 = 1;
			si2 = 1;
			gorra21 = 1;
			gorra2 = 1;
			colorin = getDrawableCompat(R.drawable.mancharoja);
			colorin2 = getDrawableCompat(R.drawable.cerdorojo);
			// Red targets 2, 3, 21, 22 and 24, with caps at 2 and 21, so acierto is 5.
			acierto = 5;
		} else if (eleccion== 2) {
			colores.setImageResource(R.drawable.negro);
			si23 = 1;
			si13 = 1;
			si12 = 1;
			si8 = 1;
			si7 = 1;
			si4 = 1;
			si16 = 1;
			gorra7 = 1;
			colorin = getDrawableCompat(R.drawable.manchanegra);
			colorin2 = getDrawableCompat(R.drawable.cerdonegro);
			// Black targets 4, 7, 8, 12, 13, 16 and 23, with a cap at 7, so acierto is 7.
			acierto = 7;
		} else if (eleccion== 3) {
			colores.setImageResource(R.drawable.rosa);
			si19 = 1;
			si17 = 1;
			si15 = 1;
			si10 = 1;
			si9 = 1;
			si5 = 1;
			gorra15 = 1;
			colorin = getDrawableCompat(R.drawable.mancharosa);
			colorin2 = getDrawableCompat(R.drawable.cerdorosa);
			// Pink targets 5, 9, 10, 15, 17 and 19, with a cap at 15, so acierto is 6.
			acierto = 6;
		}

	}
    /**
     * limite bounds the random colour pick: nextInt(limite) + 1 gives 1..limite, so with 3 the
     * choice is 1, 2 or 3. Raising it past the number of branches in a level leaves the extra
     * values with no branch, so nothing is marked and acierto keeps its old value.
     */
    /**
     * Flags are only ever set to 1 here and never cleared in these methods, so a flag set by one
     * level stays set when another level runs afterwards in the same instance.
     */
    /**
     * gorra flags are only set in nivel20, for the capped buttons of the chosen colour.
     */
    /**
     * muerte flags mark the buttons drawn with a "muerte" background in the level that set them.
     */


    /**
     * Level with mixed colours. Only one colour is the target, and acierto must equal the number
     * of si flags set for it, or the level cannot reach its count.
     */
    public void nivel20(){
        cerdo1.setBackgroundResource(R.drawable.cerdorojogorra);
        cerdo2.setVisibility(View.INVISIBLE);
        cerdo2.setEnabled(false);
        cerdo3.setBackgroundResource(R.drawable.muertemarron);
        cerdo4.setVisibility(View.INVISIBLE);
        cerdo4.setEnabled(false);
        cerdo5.setVisibility(View.INVISIBLE);
        cerdo5.setEnabled(false);
        cerdo6.setBackgroundResource(R.drawable.cerdonegrogorra);
        cerdo7.setVisibility(View.INVISIBLE);
        cerdo7.setEnabled(false);
        cerdo8.setBackgroundResource(R.drawable.cerdorosagorra);
        cerdo9.setVisibility(View.INVISIBLE);
        cerdo9.setEnabled(false);
        cerdo10.setVisibility(View.INVISIBLE);
        cerdo10.setEnabled(false);
        cerdo11.setBackgroundResource(R.drawable.cerdonegro);
        cerdo12.setVisibility(View.INVISIBLE);
        cerdo12.setEnabled(false);
        cerdo13.setBackgroundResource(R.drawable.muerteverde);
        cerdo14.setBackgroundResource(R.drawable.cerdorosagorra);
        cerdo15.setVisibility(View.INVISIBLE);
        cerdo15.setEnabled(false);
        cerdo16.setVisibility(View.INVISIBLE);
        cerdo16.setEnabled(false);
        cerdo17.setBackgroundResource(R.drawable.cerdorosa);
        cerdo18.setVisibility(View.INVISIBLE);
        cerdo18.setEnabled(false);
        cerdo19.setBackgroundResource(R.drawable.cerdonegrogorra);
        cerdo20.setVisibility(View.INVISIBLE);
        cerdo20.setEnabled(false);
        cerdo21.setVisibility(View.INVISIBLE);
        cerdo21.setEnabled(false);
        cerdo22.setBackgroundResource(R.drawable.muerteamarillo);
        cerdo23.setVisibility(View.INVISIBLE);
        cerdo23.setEnabled(false);
        cerdo24.setBackgroundResource(R.drawable.cerdorojogorra);
        // These three match the buttons given a muerte background above (cerdo22, cerdo13,
        // cerdo3).
        muerte22=1;muerte13=1;muerte3=1;
        Random r = new Random();
        int eleccion = r.nextInt(limite) + 1;
        // Red: cerdo1 and cerdo24 are the two red buttons and both wear caps, so two hits and two
        // caps; acierto = 2.
        if (eleccion == 1) { //rojo
            colores.setImageResource(R.drawable.rojo);
            // colorin and colorin2 are loaded after the flags; the branch ends by fixing acierto
            // so it matches the flags just set.
            si24=1; si1=1;
            gorra24 = 1; gorra1 = 1;
            colorin = getDrawableCompat(R.drawable.mancharoja);
            colorin2 = getDrawableCompat(R.drawable.cerdorojo);
            acierto = 2;
        }  else if (eleccion==2) {//negro
            colores.setImageResource(R.drawable.negro);
            si6=1;si19=1;si11=1;
            gorra6 = 1; gorra19 = 1;
            colorin = getDrawableCompat(R.drawable.manchanegra);
            colorin2 = getDrawableCompat(R.drawable.cerdonegro);
            acierto=3;
        }
        else if (eleccion==3) {//rosa
            colores.setImageResource(R.drawable.rosa);
            si8=1; si14=1; si17=1;
            gorra8 = 1; gorra14=1;
            colorin=getDrawableCompat(R.drawable.mancharosa);
            colorin2=getDrawableCompat(R.drawable.cerdorosa);
            acierto=3;
        }
    }

    /**
     * All-black level. The three branches are identical, so the random pick only decides nothing
     * here; the target is always black.
     */
    public void nivel21(){
        cerdo1.setBackgroundResource(R.drawable.cerdonegro);
        // cerdo2, cerdo14 and cerdo20 get the muerte background and match the muerte flags set
        // below; they are left out of the si flags.
        cerdo2.setBackgroundResource(R.drawable.muertenegro);cerdo3.setBackgroundResource(R.drawable.cerdonegro);
        cerdo4.setBackgroundResource(R.drawable.cerdonegro); cerdo5.setVisibility(View.INVISIBLE);
        cerdo5.setEnabled(false);cerdo6.setBackgroundResource(R.drawable.cerdonegro);cerdo7.setBackgroundResource(R.drawable.cerdonegro);
        cerdo8.setVisibility(View.INVISIBLE); cerdo8.setEnabled(false);
        cerdo9.setBackgroundResource(R.drawable.cerdonegro);
        cerdo10.setBackgroundResource(R.drawable.cerdonegro);
        cerdo11.setVisibility(View.INVISIBLE);cerdo11.setEnabled(false);
        cerdo12.setBackgroundResource(R.drawable.cerdonegro);
        cerdo13.setBackgroundResource(R.drawable.cerdonegro);
        cerdo14.setBackgroundResource(R.drawable.muertenegro);
        cerdo15.setBackgroundResource(R.drawable.cerdonegro);
        cerdo16.setBackgroundResource(R.drawable.cerdonegro);
        cerdo17.setVisibility(View.INVISIBLE);
        cerdo17.setEnabled(false);
        cerdo18.setBackgroundResource(R.drawable.cerdonegro);
        cerdo19.setBackgroundResource(R.drawable.cerdonegro);
        cerdo20.setBackgroundResource(R.drawable.muertenegro);cerdo21.setVisibility(View.INVISIBLE); cerdo21.setEnabled(false);
        cerdo22.setBackgroundResource(R.drawable.cerdonegro);
        cerdo23.setVisibility(View.INVISIBLE);cerdo23.setEnabled(false);
        cerdo24.setBackgroundResource(R.drawable.cerdonegro);
        muerte2=1;muerte20=1;muerte14=1;
        Random r = new Random();
        int eleccion = r.nextInt(limite ) + 1;
        if (eleccion == 1) {
            colores.setImageResource(R.drawable.negro);
            // 15 flags for the 15 visible black buttons that are not deadly: 24 buttons minus 6
            // hidden (5, 8, 11, 17, 21, 23) minus 3 deadly gives 15, which is the acierto value.
            si1=1;si3=1; si4=1; 	si6=1; 	si7=1; si9=1; 	si10=1; si12=1;  	si13=1; si15=1; 	si16=1; si18=1; si19=1; si22=1; si24=1;
            colorin = getDrawableCompat(R.drawable.manchanegra);
            colorin2 = getDrawableCompat(R.drawable.cerdonegro);
            acierto = 15;
        } else if (eleccion == 2) {
            colores.setImageResource(R.drawable.negro);
            si1=1;si3=1; si4=1; 	si6=1; 	si7=1; si9=1; 	si10=1; si12=1;  	si13=1; si15=1; 	si16=1; si18=1; si19=1; si22=1; si24=1;
            colorin = getDrawableCompat(R.drawable.manchanegra);
            colorin2 = getDrawableCompat(R.drawable.cerdonegro);
            acierto = 15;
        } else if (eleccion == 3) {
            colores.setImageResource(R.drawable.negro);
            si1=1;si3=1; si4=1; 	si6=1; 	si7=1; si9=1; 	si10=1; si12=1;  	si13=1; si15=1; 	si16=1; si18=1; si19=1; si22=1; si24=1;
            colorin = getDrawableCompat(R.drawable.manchanegra);
            colorin2 = getDrawableCompat(R.drawable.cerdonegro);
            acierto = 15;
        }
    }
    /**
     * All-yellow level, same layout as nivel21 but cerdo22 and cerdo24 are also hidden, so two
     * fewer hits.
     */
    public void nivel22(){
        cerdo1.setBackgroundResource(R.drawable.cerdoamarillo);
        cerdo2.setBackgroundResource(R.drawable.muerteamarillo);
        cerdo3.setBackgroundResource(R.drawable.cerdoamarillo);
        cerdo4.setBackgroundResource(R.drawable.cerdoamarillo);
        cerdo5.setVisibility(View.INVISIBLE);cerdo5.setEnabled(false);
        cerdo6.setBackgroundResource(R.drawable.cerdoamarillo);
        cerdo7.setBackgroundResource(R.drawable.cerdoamarillo);
        cerdo8.setVisibility(View.INVISIBLE);cerdo8.setEnabled(false);
        cerdo9.setBackgroundResource(R.drawable.cerdoamarillo);
        cerdo10.setBackgroundResource(R.drawable.cerdoamarillo);
        cerdo11.setVisibility(View.INVISIBLE);cerdo11.setEnabled(false);
        cerdo12.setBackgroundResource(R.drawable.cerdoamarillo);
        cerdo13.setBackgroundResource(R.drawable.cerdoamarillo);
        cerdo14.setBackgroundResource(R.drawable.muerteamarillo);
        cerdo15.setBackgroundResource(R.drawable.cerdoamarillo);
        cerdo16.setBackgroundResource(R.drawable.cerdoamarillo);
        cerdo17.setVisibility(View.INVISIBLE);cerdo17.setEnabled(false);
        cerdo18.setBackgroundResource(R.drawable.cerdoamarillo);
        cerdo19.setBackgroundResource(R.drawable.cerdoamarillo);
        cerdo20.setBackgroundResource(R.drawable.muerteamarillo);
        cerdo21.setVisibility(View.INVISIBLE);cerdo21.setEnabled(false);
        cerdo22.setVisibility(View.INVISIBLE);cerdo22.setEnabled(false);
        cerdo23.setVisibility(View.INVISIBLE);cerdo23.setEnabled(false);
        cerdo24.setVisibility(View.INVISIBLE);cerdo24.setEnabled(false);
        // Same deadly positions as nivel21; the muerte22, muerte13 and muerte3 flags from nivel20
        // are not cleared here.
        muerte2=1;muerte20=1;muerte14=1;
        Random r = new Random();
        int eleccion = r.nextInt(limite ) + 1;
        if (eleccion == 1) {
            colores.setImageResource(R.drawable.amarillo);
            // 13 hits: 24 minus 8 hidden (5, 8, 11, 17, 21, 22, 23, 24) minus 3 deadly leaves 13,
            // so si22 and si24 are not set, and acierto is 13.
            si1=1;si3=1; si4=1; 	si6=1; 	si7=1; si9=1; 	si10=1; si12=1;  	si13=1; si15=1; 	si16=1; si18=1; si19=1;
            colorin = getDrawableCompat(R.drawable.manchaamarilla);
            colorin2 = getDrawableCompat(R.drawable.cerdoamarillo);
            acierto = 13;
        } else if (eleccion == 2) {
            colores.setImageResource(R.drawable.amarillo);
            si1=1;si3=1; si4=1; 	si6=1; 	si7=1; si9=1; 	si10=1; si12=1;  	si13=1; si15=1; 	si16=1; si18=1; si19=1;
            colorin = getDrawableCompat(R.drawable.manchaamarilla);
            colorin2 = getDrawableCompat(R.drawable.cerdoamarillo);
            acierto = 13;
        } else if (eleccion == 3) {
            colores.setImageResource(R.drawable.amarillo);
            si1=1;si3=1; si4=1; 	si6=1; 	si7=1; si9=1; 	si10=1; si12=1;  	si13=1; si15=1; 	si16=1; si18=1; si19=1;
            colorin = getDrawableCompat(R.drawable.manchaamarilla);
            colorin2 = getDrawableCompat(R.drawable.cerdoamarillo);
            acierto = 13;
        }
    }

    /**
     * All-pink level with the same layout, deadly positions and hit count as nivel22; only the
     * drawables change.
     */
    public void nivel23(){
        cerdo1.setBackgroundResource(R.drawable.cerdorosa);
        cerdo2.setBackgroundResource(R.drawable.muerterosa);
        cerdo3.setBackgroundResource(R.drawable.cerdorosa);
        cerdo4.setBackgroundResource(R.drawable.cerdorosa);
        cerdo5.setVisibility(View.INVISIBLE);cerdo5.setEnabled(false);
        cerdo6.setBackgroundResource(R.drawable.cerdorosa);
        cerdo7.setBackgroundResource(R.drawable.cerdorosa);
        cerdo8.setVisibility(View.INVISIBLE);cerdo8.setEnabled(false);
        cerdo9.setBackgroundResource(R.drawable.cerdorosa);
        cerdo10.setBackgroundResource(R.drawable.cerdorosa);
        cerdo11.setVisibility(View.INVISIBLE);cerdo11.setEnabled(false);
        cerdo12.setBackgroundResource(R.drawable.cerdorosa);
        cerdo13.setBackgroundResource(R.drawable.cerdorosa);
        cerdo14.setBackgroundResource(R.drawable.muerterosa);
        cerdo15.setBackgroundResource(R.drawable.cerdorosa);
        cerdo16.setBackgroundResource(R.drawable.cerdorosa);
        cerdo17.setVisibility(View.INVISIBLE);cerdo17.setEnabled(false);
        cerdo18.setBackgroundResource(R.drawable.cerdorosa);
        cerdo19.setBackgroundResource(R.drawable.cerdorosa);
        cerdo20.setBackgroundResource(R.drawable.muerterosa);
        cerdo21.setVisibility(View.INVISIBLE);cerdo21.setEnabled(false);
        cerdo22.setVisibility(View.INVISIBLE);cerdo22.setEnabled(false);
        cerdo23.setVisibility(View.INVISIBLE);cerdo23.setEnabled(false);
        cerdo24.setVisibility(View.INVISIBLE);cerdo24.setEnabled(false);
        muerte2=1;muerte20=1;muerte14=1;
        Random r = new Random();
        int eleccion = r.nextInt(limite) + 1;
        // All three branches are the same, so the target is always pink whatever value eleccion
        // takes.
        if (eleccion == 1) {
            colores.setImageResource(R.drawable.rosa);
            si1=1;si3=1; si4=1;	si6=1; 	si7=1; si9=1; 	si10=1; si12=1;  	si13=1; si15=1; 	si16=1; si18=1; si19=1;
            colorin = getDrawableCompat(R.drawable.mancharosa);
            colorin2 = getDrawableCompat(R.drawable.cerdorosa);
            acierto = 13;
        } else if (eleccion == 2) {
            colores.setImageResource(R.drawable.rosa);
            si1=1;si3=1; si4=1;	si6=1; 	si7=1; si9=1; 	si10=1; si12=1;  	si13=1; si15=1; 	si16=1; si18=1; si19=1;
            colorin = getDrawableCompat(R.drawable.mancharosa);
            colorin2 = getDrawableCompat(R.drawable.cerdorosa);
            acierto = 13;
        } else if (eleccion == 3) {
            colores.setImageResource(R.drawable.rosa);
            si1=1;si3=1; si4=1;	si6=1; 	si7=1; si9=1; 	si10=1; si12=1;  	si13=1; si15=1; 	si16=1; si18=1; si19=1;
            colorin = getDrawableCompat(R.drawable.mancharosa);
            colorin2 = getDrawableCompat(R.drawable.cerdorosa);
            acierto = 13;
        }
    }
    /**
     * All-green level with the same layout, deadly positions and 13 hits as nivel22 and nivel23.
     */
    public void nivel24(){
        cerdo1.setBackgroundResource(R.drawable.cerdoverde);
        cerdo2.setBackgroundResource(R.drawable.muerteverde);
        cerdo3.setBackgroundResource(R.drawable.cerdoverde);
        cerdo4.setBackgroundResource(R.drawable.cerdoverde);
        cerdo5.setVisibility(View.INVISIBLE);cerdo5.setEnabled(false);
        cerdo6.setBackgroundResource(R.drawable.cerdoverde);
        cerdo7.setBackgroundResource(R.drawable.cerdoverde);
        cerdo8.setVisibility(View.INVISIBLE);cerdo8.setEnabled(false);
        cerdo9.setBackgroundResource(R.drawable.cerdoverde);
        cerdo10.setBackgroundResource(R.drawable.cerdoverde);
        cerdo11.setVisibility(View.INVISIBLE);cerdo11.setEnabled(false);
        cerdo12.setBackgroundResource(R.drawable.cerdoverde);
        cerdo13.setBackgroundResource(R.drawable.cerdoverde);
        cerdo14.setBackgroundResource(R.drawable.muerteverde);
        cerdo15.setBackgroundResource(R.drawable.cerdoverde);
        cerdo16.setBackgroundResource(R.drawable.cerdoverde);
        cerdo17.setVisibility(View.INVISIBLE);cerdo17.setEnabled(false);
        cerdo18.setBackgroundResource(R.drawable.cerdoverde);
        cerdo19.setBackgroundResource(R.drawable.cerdoverde);
        cerdo20.setBackgroundResource(R.drawable.muerteverde);
        cerdo21.setVisibility(View.INVISIBLE);cerdo21.setEnabled(false);
        cerdo22.setVisibility(View.INVISIBLE);cerdo22.setEnabled(false);
        cerdo23.setVisibility(View.INVISIBLE);cerdo23.setEnabled(false);
        cerdo24.setVisibility(View.INVISIBLE);cerdo24.setEnabled(false);
        muerte2=1;muerte20=1;muerte14=1;
        Random r = new Random();
        // eleccion only picks between identical branches; a limite above 3 would skip all of them
        // and leave acierto and the flags unchanged.
        int eleccion = r.nextInt(limite) + 1;
        if (eleccion == 1) {
            colores.setImageResource(R.drawable.verde);
            si1=1;si3=1; si4=1; 	si6=1; 	si7=1; si9=1; 	si10=1; si12=1;  	si13=1; si15=1; 	si16=1; si18=1; si19=1;
            colorin = getDrawableCompat(R.drawable.manchaverde);
            colorin2 = getDrawableCompat(R.drawable.cerdoverde);
            acierto = 13;
        } else if (eleccion == 2) {
            colores.setImageResource(R.drawable.verde);
            si1=1;si3=1; si4=1; 	si6=1; 	si7=1; si9=1; 	si10=1; si12=1;  	si13=1; si15=1; 	si16=1; si18=1; si19=1;
            colorin = getDrawableCompat(R.drawable.manchaverde);
            colorin2 = getDrawableCompat(R.drawable.cerdoverde);
            acierto = 13;
        } else if (eleccion == 3) {
            colores.setImageResource(R.drawable.verde);
            si1=1;si3=1; si4=1; 	si6=1; 	si7=1; si9=1; 	si10=1; si12=1;  	si13=1; si15=1; 	si16=1; si18=1; si19=1;
            colorin = getDrawableCompat(R.drawable.manchaverde);
            colorin2 = getDrawableCompat(R.drawable.cerdoverde);
            acierto = 13;
        }
    }
	
	/**
	 * limite bounds the random pick in nivel25, giving 1..limite, so 1..3. acierto holds the
	 * number of cells flagged with si in the current level.
	 */
	
	/**
	 * Each flag is 1 once its level has been picked in the current cycle of rondafinal. There is
	 * one flag per level 1..25, in the same order as the rondafin branches.
	 *///Controla si un nivel se ha mostrado
	
	/**
	 * limite2 must equal the number of level flags, 25, so every level can be picked. veces counts
	 * levels shown in this cycle and goes back to 0 after all 25. veces2 is never reset in this
	 * method.
	 *///rondafinal	
	/**
	 * Raised by 2 every time rondafinal starts a level.
	 */
	
	
	

	/**
	 * Lays out level 25: 13 red cells to hit, 3 red death cells (2, 14, 20), and 8 hidden,
	 * disabled cells (5, 8, 11, 17, 21-24).
	 */
	public void nivel25(){
		
		cerdo1.setBackgroundResource(R.drawable.cerdorojo);
		cerdo2.setBackgroundResource(R.drawable.muerterojo);
		cerdo3.setBackgroundResource(R.drawable.cerdorojo);
		cerdo4.setBackgroundResource(R.drawable.cerdorojo);
		cerdo5.setVisibility(View.INVISIBLE);
		cerdo5.setEnabled(false);
		cerdo6.setBackgroundResource(R.drawable.cerdorojo);
		cerdo7.setBackgroundResource(R.drawable.cerdorojo);
		cerdo8.setVisibility(View.INVISIBLE);
		cerdo8.setEnabled(false);
		cerdo9.setBackgroundResource(R.drawable.cerdorojo);
		cerdo10.setBackgroundResource(R.drawable.cerdorojo);
		cerdo11.setVisibility(View.INVISIBLE);
		cerdo11.setEnabled(false);
		cerdo12.setBackgroundResource(R.drawable.cerdorojo);
		cerdo13.setBackgroundResource(R.drawable.cerdorojo);
		cerdo14.setBackgroundResource(R.drawable.muerterojo);
		cerdo15.setBackgroundResource(R.drawable.cerdorojo);
		cerdo16.setBackgroundResource(R.drawable.cerdorojo);
		cerdo17.setVisibility(View.INVISIBLE);
		cerdo17.setEnabled(false);
		cerdo18.setBackgroundResource(R.drawable.cerdorojo);
		cerdo19.setBackgroundResource(R.drawable.cerdorojo);
		cerdo20.setBackgroundResource(R.drawable.muerterojo);
		cerdo21.setVisibility(View.INVISIBLE);
		cerdo21.setEnabled(false);
		cerdo22.setVisibility(View.INVISIBLE);
		cerdo22.setEnabled(false);
		cerdo23.setVisibility(View.INVISIBLE);
		cerdo23.setEnabled(false);
		cerdo24.setVisibility(View.INVISIBLE);
		cerdo24.setEnabled(false);
		
		// The muerte flags match the cells given the muerterojo background above.
		muerte2=1;
		muerte20=1;
		muerte14=1;
		
		// All three outcomes set the same image, flags and drawables, so the draw does not change
		// this level.
		Random r = new Random();
		int eleccion = r.nextInt(limite) + 1;
		
		if (eleccion==1){
			
			colores.setImageResource(R.drawable.rojo);
			
			si1=1;
			si3=1;
			si4=1;
			si6=1;
			si7=1;
			si9=1;
			si10=1;
			si12=1;
			si13=1;
			si15=1;
			si16=1;
			si18=1;
			si19=1;
			
			colorin =getDrawableCompat(R.drawable.mancharoja);
			colorin2 =getDrawableCompat(R.drawable.cerdorojo);
			
			// Equals the 13 si flags set just above: cells 1, 3, 4, 6, 7, 9, 10, 12, 13, 15, 16,
			// 18, 19.
			acierto = 13;
			
		}else if (eleccion==2){
			
			colores.setImageResource(R.drawable.rojo);
			
			si1=1;
			si3=1;
			si4=1;
			si6=1;
			si7=1;
			si9=1;
			si10=1;
			si12=1;
			si13=1;
			si15=1;
			si16=1;
			si18=1;
			si19=1;
			
			colorin =getDrawableCompat(R.drawable.mancharoja);
			colorin2 =getDrawableCompat(R.drawable.cerdorojo);
			
			acierto = 13;
			
		}else if (eleccion==3){
			
			colores.setImageResource(R.drawable.rojo);
			
			si1=1;
			si3=1;
			si4=1;
			si6=1;
			si7=1;
			si9=1;
			si10=1;
			si12=1;
			si13=1;
			si15=1;
			si16=1;
			si18=1;
			si19=1;
			
			colorin =getDrawableCompat(R.drawable.mancharoja);
			colorin2 =getDrawableCompat(R.drawable.cerdorojo);
			
			acierto = 13;
			
		}
				
	}
	
	
	/**
	 * Clears every cell flag and re-enables all 24 buttons, then starts a random level that has
	 * not yet been shown in this cycle. The level methods only set the flags and hide the cells
	 * they need, so this reset must run before them.
	 */
	public void rondafinal(){
		
		si1=0;
		si2=0;
		si3=0;
		si4=0;
		si5=0;
		si6=0;
		si7=0;
		si8=0;
		si9=0;
		si10=0;
		si11=0;
		si12=0;
		si13=0;
		si14=0;
		si15=0;
		si16=0;
		si17=0;
		si18=0;
		si19=0;
		si20=0;
		si21=0;
		si22=0;
		si23=0;
		si24=0;
		
		muerte1=0;
		muerte2=0;
		muerte3=0;
		muerte4=0;
		muerte5=0;
		muerte6=0;
		muerte7=0;
		muerte8=0;
		muerte9=0;
		muerte10=0;
		muerte11=0;
		muerte12=0;
		muerte13=0;
		muerte14=0;
		muerte15=0;
		muerte16=0;
		muerte17=0;
		muerte18=0;
		muerte19=0;
		muerte20=0;
		muerte21=0;
		muerte22=0;
		muerte23=0;
		muerte24=0;
		
		gorra1=0;
		gorra2=0;
		gorra3=0;
		gorra4=0;
		gorra5=0;
		gorra6=0;
		gorra7=0;
		gorra8=0;
		gorra9=0;
		gorra10=0;
		gorra11=0;
		gorra12=0;
		gorra13=0;
		gorra14=0;
		gorra15=0;
		gorra16=0;
		gorra17=0;
		gorra18=0;
		gorra19=0;
		gorra20=0;
		gorra21=0;
		gorra22=0;
		gorra23=0;
		gorra24=0;
		
		cerdo1.setVisibility(View.VISIBLE);
		cerdo2.setVisibility(View.VISIBLE);
		cerdo3.setVisibility(View.VISIBLE);
		cerdo4.setVisibility(View.VISIBLE);
		cerdo5.setVisibility(View.VISIBLE);
		cerdo6.setVisibility(View.VISIBLE);
		cerdo7.setVisibility(View.VISIBLE);
		cerdo8.setVisibility(View.VISIBLE);
		cerdo9.setVisibility(View.VISIBLE);
		cerdo10.setVisibility(View.VISIBLE);
		cerdo11.setVisibility(View.VISIBLE);
		cerdo12.setVisibility(View.VISIBLE);
		cerdo13.setVisibility(View.VISIBLE);
		cerdo14.setVisibility(View.VISIBLE);
		cerdo15.setVisibility(View.VISIBLE);
		cerdo16.setVisibility(View.VISIBLE);
		cerdo17.setVisibility(View.VISIBLE);
		cerdo18.setVisibility(View.VISIBLE);
		cerdo19.setVisibility(View.VISIBLE);
		cerdo20.setVisibility(View.VISIBLE);
		cerdo21.setVisibility(View.VISIBLE);
		cerdo22.setVisibility(View.VISIBLE);
		cerdo23.setVisibility(View.VISIBLE);
		cerdo24.setVisibility(View.VISIBLE);
		
		cerdo1.setEnabled(true);
		cerdo2.setEnabled(true);
		cerdo3.setEnabled(true);
		cerdo4.setEnabled(true);
		cerdo5.setEnabled(true);
		cerdo6.setEnabled(true);
		cerdo7.setEnabled(true);
		cerdo8.setEnabled(true);
		cerdo9.setEnabled(true);
		cerdo10.setEnabled(true);
		cerdo11.setEnabled(true);
		cerdo12.setEnabled(true);
		cerdo13.setEnabled(true);
		cerdo14.setEnabled(true);
		cerdo15.setEnabled(true);
		cerdo16.setEnabled(true);
		cerdo17.setEnabled(true);
		cerdo18.setEnabled(true);
		cerdo19.setEnabled(true);
		cerdo20.setEnabled(true);
		cerdo21.setEnabled(true);
		cerdo22.setEnabled(true);
		cerdo23.setEnabled(true);
		cerdo24.setEnabled(true);
		
		Random r = new Random();
		// Picks a level in the range 1..25. If that level was already shown, control falls through
		// to the final else and retries.
		int rondafin = r.nextInt(limite2) + 1;
		
		if (rondafin==1&&nivelvisto1==0){
			nivelvisto1=1;
			veces++;
			veces2++;
			jamon++;
			// Score and timer bonus are applied before the level's layout is drawn.
			jamones.setText(jamon+StringsConstants.PTS);
			tempo+=2;
			nivel1();

			
		}else if (rondafin==2&&nivelvisto2==0){
			nivelvisto2=1;
			veces++;
			veces2++;
			jamon++;
			jamones.setText(jamon+StringsConstants.PTS);
			tempo+=2;
			nivel2();

			
		}else if (rondafin==3&&nivelvisto3==0){
			nivelvisto3=1;
			veces++;
			veces2++;
			jamon++;
			jamones.setText(jamon+StringsConstants.PTS);
			tempo+=2;
			nivel3();

			
		}else if (rondafin==4&&nivelvisto4==0){
			nivelvisto4=1;
			veces++;
			veces2++;
			jamon++;
			jamones.setText(jamon+StringsConstants.PTS);
			tempo+=2;
			nivel4();

			
		}else if (rondafin==5&&nivelvisto5==0){
			nivelvisto5=1;
			veces++;
			veces2++;
			jamon++;
			jamones.setText(jamon+StringsConstants.PTS);
			tempo+=2;
			nivel5();
			
		}else if (rondafin==6&&nivelvisto6==0){
			nivelvisto6=1;
			veces++;
			veces2++;
			jamon++;
			jamones.setText(jamon+StringsConstants.PTS);
			tempo+=2;
			nivel6();

			
		}else if (rondafin==7&&nivelvisto7==0){
			nivelvisto7=1;
			veces++;
			veces2++;
			jamon++;
			jamones.setText(jamon+StringsConstants.PTS);
			tempo+=2;
			nivel7();

			
		}else if (rondafin==8&&nivelvisto8==0){
			nivelvisto8=1;
			veces++;
			veces2++;
			jamon++;
			jamones.setText(jamon+StringsConstants.PTS);
			tempo+=2;
			nivel8();

			
		}else if (rondafin==9&&nivelvisto9==0){
			nivelvisto9=1;
			veces++;
			veces2++;
			jamon++;
			jamones.setText(jamon+StringsConstants.PTS);
			tempo+=2;
			nivel9();

			
		}else if (rondafin==10&&nivelvisto10==0){
			nivelvisto10=1;
			veces++;
			veces2++;
			jamon++;
			jamones.setText(jamon+StringsConstants.PTS);
			tempo+=2;
			nivel10();

			
		}else if (rondafin==11&&nivelvisto11==0){
			nivelvisto11=1;
			veces++;
			veces2++;
			jamon++;
			jamones.setText(jamon+StringsConstants.PTS);
			tempo+=2;
			nivel11();

			
		}else if (rondafin==12&&nivelvisto12==0){
			nivelvisto12=1;
			veces++;
			veces2++;
			jamon++;
			jamones.setText(jamon+StringsConstants.PTS);
			tempo+=2;
			nivel12();

			
		}else if (rondafin==13&&nivelvisto13==0){
			nivelvisto13=1;
			veces++;
			veces2++;
			jamon++;
			jamones.setText(jamon+StringsConstants.PTS);
			tempo+=2;
			nivel13();
			
		}else if (rondafin==14&&nivelvisto14==0){
			nivelvisto14=1;
			veces++;
			veces2++;
			jamon++;
			jamones.setText(jamon+StringsConstants.PTS);
			tempo+=2;
			nivel14();

			
		}else if (rondafin==15&&nivelvisto15==0){
			nivelvisto15=1;
			veces++;
			veces2++;
			jamon++;
			jamones.setText(jamon+StringsConstants.PTS);
			tempo+=2;
			nivel15();
			
		}else if (rondafin==16&&nivelvisto16==0){
			nivelvisto16=1;
			veces++;
			veces2++;
			jamon++;
			jamones.setText(jamon+StringsConstants.PTS);
			tempo+=2;
			nivel16();
			
		}else if (rondafin==17&&nivelvisto17==0){
			nivelvisto17=1;
			veces++;
			veces2++;
			jamon++;
			jamones.setText(jamon+StringsConstants.PTS);
			tempo+=2;
			nivel17();
			
		}else if (rondafin==18&&nivelvisto18==0){
			nivelvisto18=1;
			veces++;
			veces2++;
			jamon++;
			jamones.setText(jamon+StringsConstants.PTS);
			tempo+=2;
			nivel18();

			
		}else if (rondafin==19&&nivelvisto19==0){
			nivelvisto19=1;
			veces++;
			veces2++;
			jamon++;
			jamones.setText(jamon+StringsConstants.PTS);
			tempo+=2;
			nivel19();

			
		}else if (rondafin==20&&nivelvisto20==0){
			nivelvisto20=1;
			veces++;
			veces2++;
			jamon++;
			jamones.setText(jamon+StringsConstants.PTS);
			tempo+=2;
			nivel20();
			
		}else if (rondafin==21&&nivelvisto21==0){
			nivelvisto21=1;
			veces++;
			veces2++;
			jamon++;
			jamones.setText(jamon+StringsConstants.PTS);
			tempo+=2;
			nivel21();

			
		}else if (rondafin==22&&nivelvisto22==0){
			nivelvisto22=1;
			veces++;
			veces2++;
			jamon++;
			jamones.setText(jamon+StringsConstants.PTS);
			tempo+=2;
			nivel22();
			
		}else if (rondafin==23&&nivelvisto23==0){
			nivelvisto23=1;
			veces++;
			veces2++;
			jamon++;
			jamones.setText(jamon+StringsConstants.PTS);
			tempo+=2;
			nivel23();
			
		}else if (rondafin==24&&nivelvisto24==0){
			nivelvisto24=1;
			veces++;
			veces2++;
			jamon++;
			jamones.setText(jamon+StringsConstants.PTS);
			tempo+=2;
			nivel24();

			
		}else if (rondafin==25&&nivelvisto25==0){
			nivelvisto25=1;
			veces++;
			veces2++;
			jamon++;
			jamones.setText(jamon+StringsConstants.PTS);
			tempo+=2;
			nivel25();
		}else {
			
			// Once all 25 levels have been shown, every flag is cleared so a new cycle can start.
			// Otherwise the retry simply draws again.
			if (veces==25){
				nivelvisto1=0;
				nivelvisto2=0;
				nivelvisto3=0;
				nivelvisto4=0;
				nivelvisto5=0;
				nivelvisto6=0;
				nivelvisto7=0;
				nivelvisto8=0;
				nivelvisto9=0;
				nivelvisto10=0;
				
				nivelvisto11=0;
				nivelvisto12=0;
				nivelvisto13=0;
				nivelvisto14=0;
				nivelvisto15=0;
				nivelvisto16=0;
				nivelvisto17=0;
				nivelvisto18=0;
				nivelvisto19=0;
				nivelvisto20=0;
				
				nivelvisto21=0;
				nivelvisto22=0;
				nivelvisto23=0;
				nivelvisto24=0;
				nivelvisto25=0;
				veces=0;
				
			}
			// Retries by recursion, which redoes the full reset each time. Near the end of a cycle
			// most draws hit levels already shown, so many retries can stack up before a free
			// level is found.
			rondafinal();
			
		}
		
	}
	
	
	
/**
 * Fires about once per second, with the first run after 1 ms. A TimerTask runs on the Timer's own
 * background thread, so the work is posted to the UI thread, where views can be touched.
 * updateTask must be assigned before the first tick.
 */
public void comenzartimer() {
		
		// The string argument is the name given to the timer's thread.
		timer = new Timer(StringsConstants.DIGITAL_CLOCK);
		timer.scheduleAtFixedRate(new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(updateTask);
			}
		}, 1, 1000);
	}
	/**
	 * The getDrawable overload that takes a theme exists only from API 21 (Lollipop). Older
	 * devices use the one-argument form, which resolves without a theme.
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
