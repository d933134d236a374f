/*
 * Handles every tap during smash cops: the pause and quit dialogs, the next and share buttons, and
 * the 24 pigs. A pig tap is judged in a fixed order: a death pig costs a life, a capped pig only
 * loses its cap, a target pig counts as a hit, and any other pig costs five seconds. A hit lowers
 * acierto after a 300 ms delay, and the hit that brings it to 0 calls rondafinal for the next
 * level. The flags read here (muerte, gorra, si) and the counters changed here (acierto, tempo,
 * vidas) are the fields the level builders set up.
 */
package com.solronia.soycamellooingles;

import android.os.Handler;
import android.view.View;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

/**
 * Smash cops taps: the pigs, pause and the round's end buttons.
 */
public abstract class AplastapolisjugarToques extends AplastapolisjugarRonda implements View.OnClickListener {

	/**
	 * Receives the tapped view on the UI thread. Its id picks exactly one case, and each case ends
	 * in break. The Handlers created below take this thread's looper, so their delayed runnables
	 * also run on the UI thread, one after another.
	 */
	@SuppressLint("NewApi") public void onClick(View w) {
		switch (w.getId()) {
		case R.id.pause:
			// Stops the once-a-second ticks so updateTask does not run while the question is open.
			// The clock stays stopped until NO is chosen.
			timer.cancel();
			AlertDialog.Builder dialogo1 = new AlertDialog.Builder(this);
			dialogo1.setTitle(StringsConstants.SMASH_COPS);
			dialogo1.setMessage(StringsConstants.DO_YOU_WANT_TO_QUIT);
			dialogo1.setIcon(R.drawable.ic_launcher);
			// The back key and taps outside cannot close the dialog, so it only ends through YES
			// or NO. The clock is never left stopped by a silent dismiss.
			dialogo1.setCancelable(false);
			dialogo1.setPositiveButton(StringsConstants.YES,
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							// Casino is started first, then finish takes this game off the back
							// stack, so returning from Casino does not land in the paused round.
							startActivity(new Intent(AplastapolisjugarToques.this,Casino.class));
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
		// Pig 1. Cases cerdito2 to cerdito24 repeat these steps for their own pig and flags, so a
		// change to the rules here has to be copied into all 24 cases.
		case R.id.cerdito1:
			// muerte is tested before gorra and si, so a death pig costs a life even if a cap or
			// target flag is also set on it.
			if (muerte1 == 1) {
				// Disabling the pig makes each death pig count once. It stays visible, showing
				// corazonmuerte.
				cerdo1.setEnabled(false);
				cerdo1.setBackgroundResource(R.drawable.corazonmuerte);
				cerdo1.setAnimation(animerror);
				// rondafinal leaves vidas as it is, so hits on death pigs from earlier levels
				// still count toward the three shown lives.
				vidas++;
				// The third hit hides vida3 as well as ending the round, in every cerdito case.
				if (vidas == 1) {
					vida1.setVisibility(View.INVISIBLE);
				} else if (vidas == 2) {
					vida2.setVisibility(View.INVISIBLE);
				} else if (vidas == 3) {
					vida3.setVisibility(View.INVISIBLE);
					tempo = 0;
				}
			} else {
				// A capped pig takes two taps. This tap only clears gorra1 and swaps in colorin2,
				// leaving the pig enabled so the next tap is judged by si1.
				if (gorra1 == 1) {
					gorra1 = 0;
					cerdo1.setBackgroundDrawable(colorin2);
				} else {
					if (si1 == 1) {
						// The pig is disabled before the 300 ms wait, so a second tap on it cannot
						// reach this branch again and take acierto down twice.
						cerdo1.setEnabled(false);
						cerdo1.setBackgroundDrawable(colorin);
						Handler handler = new Handler();
						// The 300 ms delay keeps colorin on screen briefly. The pig is hidden and
						// counted only when the runnable runs.
						handler.postDelayed(new Runnable() {
							public void run() {
								cerdo1.setVisibility(View.INVISIBLE);
								// acierto holds the targets still to hit. Level 25 sets it to 13,
								// one per si flag, so the thirteenth hit takes it from 1 to 0
								// here.
								acierto = acierto - 1;
								if (acierto == 0) {
									// The next level is drawn inside the runnable, after this pig
									// has been hidden. rondafinal then makes all 24 pigs visible
									// again before the new level hides its own.
									rondafinal();
								}
							}
						}, 300);
					} else {
						// A tap on a pig that is not a target. The pig is disabled so the penalty
						// is taken once, and acierto is left alone.
						cerdo1.setBackgroundResource(R.drawable.error);
						cerdo1.setEnabled(false);
						cerdo1.setAnimation(animerror);
						// Takes five seconds off tempo. From the starting tempo of 8, a wrong tap
						// leaves 3 and the label reads "0:3".
						tempo = tempo - 5;
						tiempo.setText("0:" + tempo);
						Handler handler = new Handler();
						// The error image stays for 1000 ms before the pig is hidden. Unlike a
						// hit, nothing is counted when this runs.
						handler.postDelayed(new Runnable() {
							public void run() {
								cerdo1.setVisibility(View.INVISIBLE);
							}
						}, 1000);
					}
				}
			}
			break;
		// Pig 2. In level 25 this pig is drawn with muerterojo and muerte2 is 1, so a tap there
		// always takes the first branch and costs a life.
		case R.id.cerdito2:
			if (muerte2 == 1) {
				cerdo2.setEnabled(false);
				cerdo2.setBackgroundResource(R.drawable.corazonmuerte);
				cerdo2.setAnimation(animerror);
				// All 24 cases share vidas, so the heart that goes depends on the total count of
				// hits, not on which pig was hit. Hits on pigs 2, 14 and 20 in level 25 hide
				// vida1, vida2 and vida3 in that order.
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
		// Pig 3, a target in level 25: every branch of nivel25 sets si3.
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
					// In level 25 this branch runs for pig 3, and acierto drops by one 300 ms
					// after the tap.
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
		// Pig 4, a target in level 25, so a tap there takes the hit path unless a cap flag is set.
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
					// si4 is read at tap time. rondafinal zeroes every si flag before building a
					// level, so a pig is a target only in the level that marked it.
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
		// Pig 5 is hidden and disabled by nivel25, so this case gets no taps in that level.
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
				// gorra5 is cleared right here on the first tap, so the cap costs exactly one
				// extra tap before the pig is judged as target or not.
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
		// Pig 6, a level-25 target. Its hit lowers acierto by one on the way from 13 down to the 0
		// that draws the next level.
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
						// Penalties add up: two wrong taps starting from 12 seconds leave 2, since
						// 12 - 5 - 5 = 2.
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
		// Pig 7, another of the 13 level-25 targets. In that level a hit here shows mancharoja for
		// 300 ms.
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
						// Reached when pig 7 is not a death pig, not capped and not a target of
						// the current level.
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
		// Pig 8 is hidden and disabled by nivel25, so in that level this case is not reached.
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
		// Pig 9, a level-25 target.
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
					// colorin is one drawable shared by every pig of the level. Level 25 sets it
					// to mancharoja, so every hit in that level looks the same.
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
		// Pig 10, a level-25 target.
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
					// colorin2 is chosen by the level. In level 25 it is cerdorojo, so an uncapped
					// pig looks like the other red targets.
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
		// Pig 11 is taken out of play in level 25, like pigs 5, 8 and 17.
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
		// Pig 12, a level-25 target.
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
					// A hit never touches tempo. In the code here, time is lost only on a wrong
					// pig and added only by rondafinal.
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
		// Pig 13, a level-25 target.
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
		// Pig 14 is a death pig in level 25: muerte14 is set, and the pig shows muerterojo until
		// hit, then corazonmuerte.
		case R.id.cerdito14:
			if (muerte14 == 1) {
				// Each death pig is disabled on its first hit, so level 25's three death pigs can
				// cost at most three lives in that level.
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
		// Pig 15, a level-25 target.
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
		// Pig 16, a level-25 target.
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
		// Pig 17 is hidden and disabled in level 25, so it cannot be tapped there.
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
		// Pig 18, a level-25 target.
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
		// Pig 19, the last of level 25's 13 targets: pigs 1, 3, 4, 6, 7, 9, 10, 12, 13, 15, 16, 18
		// and 19.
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
		// Pig 20, the third level-25 death pig along with 2 and 14. If this hit makes vidas 3,
		// tempo is set to 0.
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
								// Two hits within 300 ms each post their own runnable. These run
								// one after the other on the UI thread, so acierto drops by
								// exactly one per hit.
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
		// Pig 21 is hidden and disabled in level 25, as are pigs 22, 23 and 24.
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
								// The decrement and the zero test happen in the same runnable, so
								// only the runnable that takes acierto to 0 calls rondafinal.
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
		// Pig 22, out of play in level 25.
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
						// Penalty path for pig 22. Because nivel25 disables this pig, this runs
						// only in levels that show it.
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
		// Pig 23, out of play in level 25.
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
		// Pig 24, the last pig, out of play in level 25.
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
		// Opens Aplastapolis and finishes this activity, so going back does not return to this
		// round.
		case R.id.next:
			startActivity(new Intent(this, Aplastapolis.class));
			finish();
			break;
		case R.id.compartirfinal:
			// ACTION_SEND with a text extra lets any app that accepts shared text receive the
			// score message.
			Intent intent = new Intent(Intent.ACTION_SEND);
			// The shared score is veces2, the one the end panel shows, pays and saves.
			intent.putExtra(
					Intent.EXTRA_TEXT,
					StringsConstants.MY_SCORE_IN_SMASH_COPS_OF_I_M_DRUG_DEALER
							+ veces2 + StringsConstants.DOWNLOAD_NOW);
			// The MIME type from StringsConstants.TEXT_PLAIN decides which apps the chooser lists.
			intent.setType(StringsConstants.TEXT_PLAIN);
			// createChooser shows the app picker on every share, titled with
			// StringsConstants.SHARED, rather than going straight to a default app.
			startActivity(Intent.createChooser(intent, StringsConstants.SHARED));
			break;
		// rehacer asks the same quit question as pause but does not touch timer. Choosing NO
		// simply closes the dialog.
		case R.id.rehacer:
			// The builder is local to this case. Its name dialogo2 is reused by the listener
			// parameters below.
			AlertDialog.Builder dialogo2 = new AlertDialog.Builder(this);
			dialogo2.setTitle(StringsConstants.SMASH_COPS);
			dialogo2.setMessage(StringsConstants.DO_YOU_WANT_TO_QUIT);
			dialogo2.setIcon(R.drawable.ic_launcher);
			// The dialog cannot be cancelled, so the player has to answer YES or NO.
			dialogo2.setCancelable(false);
			dialogo2.setPositiveButton(StringsConstants.YES,
					new DialogInterface.OnClickListener() {
						// Inside this listener, dialogo2 is the DialogInterface parameter, which
						// hides the builder of the same name.
						public void onClick(DialogInterface dialogo2, int id) {
							startActivity(new Intent(
									AplastapolisjugarToques.this, Casino.class));
							// As with pause, finish drops this activity, so Casino is the screen
							// left.
							finish();
						}
					});

			dialogo2.setNegativeButton(StringsConstants.NO,
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialogo2, int id) {
							// Only closes the dialog. This path never calls comenzartimer, so the
							// clock is left as it was.
							dialogo2.dismiss();

						}
					});
			dialogo2.show();
			break;
		// Ids with no case are ignored.
		default:
			break;
		}
	}
}
