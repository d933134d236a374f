/*
 * Runs a house shop screen where the player buys and sells houses 2 to 6 with a money balance, and
 * picks an owned house as the one in use. onCreate loads the balance, the ownership flags, the
 * m-flags and casapuesta from the SharedPreferences file StringsConstants.DATOS, then attaches
 * click listeners that change those fields and commit each change through one shared editor. Every
 * buy and sell button reuses the single AlertDialog.Builder, resetting its title, message and
 * buttons before showing it. A touch listener on the ViewFlipper turns horizontal swipes into
 * animated page changes, and the menu and back key open other activities and finish this one.
 */
package com.solronia.soycamellooingles;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * Activity holding the whole shop state in fields; the listeners created in onCreate read and
 * write these fields directly.
 */
public class TiendaCasas extends Activity {
	
	/**
	 * titulo gets the custom font; mostrardinero shows the balance formatted with formatter plus a
	 * euro sign.
	 */
	TextView titulo, mostrardinero;
	/**
	 * compradocasaN is 0 when house N is not owned and 1 when it is. casapuesta is the number of
	 * the house in use, 1 by default and after that house is sold. The handlers only ever move an
	 * m-flag from 1 to 2 and store it; values loaded as 0 or 2 stay as they are.
	 */
	int casapuesta = 1, compradocasa2 = 0, compradocasa3 = 0, compradocasa4 = 0, compradocasa5 = 0, compradocasa6 = 0, m15, m36, m56, m59, m81;
	/**
	 * Balance in whole euros, stored as a long under StringsConstants.DINEROTOTAL and read back
	 * with a default of 500.
	 */
	long dinerototal;
	Button comprar2, vender2, comprar3, vender3, comprar4, vender4, comprar5, vender5, comprar6, vender6;
	NumberFormat formatter;
    /**
     * One builder shared by all ten buy and sell buttons, so each click must set its own title,
     * message, icon and both buttons before show(), or the dialog would keep the previous button's
     * listeners.
     */
    AlertDialog.Builder dialogo1;
	private ViewFlipper vf;
	/**
	 * Set on ACTION_DOWN and read on ACTION_UP to measure the horizontal swipe distance.
	 */
	public float init_x; // posición X de inicio del toque
	/**
	 * Reused for the house-in-use message so repeated taps replace the text of one toast instead
	 * of queuing new ones; it is cancelled in onStop and onDestroy.
	 */
	private Toast toast = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tienda_casas);
		// Created once with empty text; yaestacomprado only swaps its text and shows it.
		toast = Toast.makeText(getApplicationContext(), "", Toast.LENGTH_SHORT);
        dialogo1 = new AlertDialog.Builder(this);
        Typeface font = Typeface.createFromAsset(getAssets(), StringsConstants.ARIZONIA_REGULAR_TTF);
        // Looks up the platform's action bar title view by name; findViewById returns null if that
        // view is not in this layout, and then the title keeps its own look.
        int titleId = Resources.getSystem().getIdentifier(StringsConstants.ACTION_BAR_TITLE, StringsConstants.ID, StringsConstants.ANDROID);
        TextView titulobarra = (TextView) findViewById(titleId);
        if (titulobarra != null) {
            titulobarra.setTextColor(Color.WHITE);
            titulobarra.setTypeface(font);
            titulobarra.setTextSize(30);
        }

		// Groups the integer part in threes with no fraction digits; 1234567 becomes 1,234,567
		// (the separator follows the default locale).
		formatter = new DecimalFormat("###,###,###");

		titulo = (TextView)findViewById(R.id.tituloinmobiliaria);
        titulo.setTypeface(font);
		
		mostrardinero = (TextView)findViewById(R.id.dinerototal);

		comprar2 = (Button)findViewById(R.id.comprarcasa2);
		vender2 = (Button)findViewById(R.id.vendercasa2);
		comprar3 = (Button)findViewById(R.id.comprarcasa3);
		vender3 = (Button)findViewById(R.id.vendercasa3);
		comprar4 = (Button)findViewById(R.id.comprarcasa4);
		vender4 = (Button)findViewById(R.id.vendercasa4);
		comprar5 = (Button)findViewById(R.id.comprarcasa5);
		vender5 = (Button)findViewById(R.id.vendercasa5);
		comprar6 = (Button)findViewById(R.id.comprarcasa6);
		vender6 = (Button)findViewById(R.id.vendercasa6);
		
    	// Restore preferences
    	final SharedPreferences prefe = getSharedPreferences(StringsConstants.DATOS, MODE_PRIVATE);
    	// Single editor captured by every listener below; each put is followed by commit(), which
    	// writes synchronously, so the stored state matches the fields after every step.
    	final SharedPreferences.Editor prefee = prefe.edit();
	    // A first run with nothing stored starts the player at 500.
	    dinerototal = prefe.getLong(StringsConstants.DINEROTOTAL, 500);
	    mostrardinero.setText(formatter.format(dinerototal) + "\u20ac");
		// The m-flags are only read here; the handlers below change them.
		m15 = prefe.getInt(StringsConstants.M_15, 0);
		m36 = prefe.getInt(StringsConstants.M_36, 0);
		m56 = prefe.getInt(StringsConstants.M_56, 0);
		m59 = prefe.getInt(StringsConstants.M_59, 0);
		m81 = prefe.getInt(StringsConstants.M_81, 0);
	    // A stored 1 relabels the buy button with StringsConstants.BUILD; the same button then
	    // marks the house as the one in use instead of buying it.
	    compradocasa2 = prefe.getInt(StringsConstants.COMPRADOCASA_2, 0);
	    if (compradocasa2 == 1) {
	    	comprar2.setText(StringsConstants.BUILD);
	    }
	    compradocasa3 = prefe.getInt(StringsConstants.COMPRADOCASA_3, 0);
	    if (compradocasa3 == 1) {
	    	comprar3.setText(StringsConstants.BUILD);
	    }
	    compradocasa4 = prefe.getInt(StringsConstants.COMPRADOCASA_4, 0);
	    if (compradocasa4 == 1) {
	    	comprar4.setText(StringsConstants.BUILD);
	    }
	    compradocasa5 = prefe.getInt(StringsConstants.COMPRADOCASA_5, 0);
	    if (compradocasa5 == 1) {
	    	comprar5.setText(StringsConstants.BUILD);
	    }
	    compradocasa6 = prefe.getInt(StringsConstants.COMPRADOCASA_6, 0);
	    if (compradocasa6 == 1) {
	    	comprar6.setText(StringsConstants.BUILD);
	    }
		// If m81 is 1 and all five houses are owned at load time, it is promoted to 2 and
		// committed. The same test runs inside every purchase, so it fires whichever house
		// completes the set.
		if (m81 == 1 && compradocasa2 == 1 && compradocasa3 == 1 && compradocasa4 == 1 && compradocasa5 == 1 && compradocasa6 == 1) {
			m81 = 2;
			prefee.putInt(StringsConstants.M_81, m81);
			prefee.commit();
		}
		// Read after the ownership flags; it is not checked against them here.
		casapuesta = prefe.getInt(StringsConstants.CASAPUESTA, 1);

		// Swipes on the flipper change pages through ListenerTouchViewFlipper.
		vf = (ViewFlipper)findViewById(R.id.viewFlippercasas);
		vf.setOnTouchListener(new ListenerTouchViewFlipper());
		
        //Comprar casa 2 o ponerla si ya está comprada
		comprar2.setOnClickListener(new View.OnClickListener() {
			// Opens the purchase dialog when house 2 is not owned; when it is owned, selects it as
			// the house in use.
			public void onClick(View arg0) {
				if (compradocasa2 == 0) {
					dialogo1.setTitle(StringsConstants.WANT_TO_BUY_THIS_HOUSE);
                	dialogo1.setMessage(StringsConstants.COST_40_000_€);
                	dialogo1.setIcon(R.drawable.ic_launcher);
                	// Not cancelable, so only YES or NO closes the dialog and back or an outside
                	// tap cannot dismiss it.
                	dialogo1.setCancelable(false);
                	dialogo1.setPositiveButton(StringsConstants.YES, new DialogInterface.OnClickListener() {
                		public void onClick(DialogInterface dialog, int id) {
                			// The balance is checked when YES is pressed, not when the button is
                			// tapped. Example: with 50,000 the purchase goes through and leaves
                			// 10,000; with 39,999 nodinero is shown and nothing changes.
                			if(dinerototal >= 40000) {
            					compradocasa2 = 1;
            					comprar2.setText(StringsConstants.BUILD);
                    			// Runs after compradocasa2 is set to 1, so buying the last missing
                    			// house is counted in the all-owned test.
                    			if (m81 == 1 && compradocasa2 == 1 && compradocasa3 == 1 && compradocasa4 == 1 && compradocasa5 == 1 && compradocasa6 == 1) {
                    				m81 = 2;
                    				prefee.putInt(StringsConstants.M_81, m81);
                    				prefee.commit();
                    			}
            					// Ownership is committed before the balance is deducted and
            					// stored; each write is committed on its own.
            					prefee.putInt(StringsConstants.COMPRADOCASA_2, compradocasa2);
            					prefee.commit();
            					dinerototal = (dinerototal - 40000);
                    			mostrardinero.setText(formatter.format(dinerototal) + "\u20ac");
                    			prefee.putLong(StringsConstants.DINEROTOTAL, dinerototal);
                    			prefee.commit();
            					// Buying house 2 moves m15 from 1 to 2; any other value is left
            					// alone.
            					if(m15 == 1) {
            						m15 = 2;
            						prefee.putInt(StringsConstants.M_15, m15);
            						prefee.commit();
            					}
                			} else {
                				// Not enough money: only a toast, no field or preference changes.
                				nodinero();
                			}
                		}
                	});
                	dialogo1.setNegativeButton(StringsConstants.NO, new DialogInterface.OnClickListener() {
                		public void onClick(DialogInterface dialog, int id) {
                			// NO closes the dialog without changing anything.
                			dialog.cancel();
                		}
                	});
                	dialogo1.show();
				} else {
            		// Already owned, so tapping the buy button stores 2 as the house in use and
            		// shows the house-in-use toast.
            		casapuesta = 2;
            		prefee.putInt(StringsConstants.CASAPUESTA, casapuesta);
            		prefee.commit();
            		yaestacomprado();
				}
			}
		});
        //Vender casa 2
		vender2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				// Only an owned house can be sold; otherwise nopuedesvender shows a toast.
				if (compradocasa2 == 1) {
					dialogo1.setTitle(StringsConstants.WANT_TO_SELL_THIS_HOUSE);
                	dialogo1.setMessage(StringsConstants.PRICE_INFORMATION_20_000_€);
                	dialogo1.setIcon(R.drawable.ic_launcher);
                	dialogo1.setCancelable(false);
                	dialogo1.setPositiveButton(StringsConstants.YES, new DialogInterface.OnClickListener() {
                		public void onClick(DialogInterface dialog, int id) {
        					// Selling adds a fixed 20,000 with no other check; the purchase cost
        					// 40,000, so a buy then sell leaves the player 20,000 down.
        					dinerototal = dinerototal + 20000;
                			mostrardinero.setText(formatter.format(dinerototal) + "\u20ac");
                			prefee.putLong(StringsConstants.DINEROTOTAL, dinerototal);
                			prefee.commit();
        					compradocasa2 = 0;
        					comprar2.setText(StringsConstants.BUY);
        					prefee.putInt(StringsConstants.COMPRADOCASA_2, compradocasa2);
        					prefee.commit();
                			if (m15 == 1) {
                				m15 = 2;
                				prefee.putInt(StringsConstants.M_15, m15);
                				prefee.commit();
                			}
        					// If the sold house was the one in use, the selection falls back to 1
        					// so casapuesta never points at a house the player no longer owns.
        					if (casapuesta == 2) {
        						casapuesta = 1;
        						prefee.putInt(StringsConstants.CASAPUESTA, casapuesta);
        						prefee.commit();
        					}
                		}
                	});
                	dialogo1.setNegativeButton(StringsConstants.NO, new DialogInterface.OnClickListener() {
                		public void onClick(DialogInterface dialog, int id) {
                			dialog.cancel();
                		}
                	});
                	dialogo1.show();
				} else {
					// Not owned: nothing to sell.
					nopuedesvender();
				}
			}
		});
		// Same flow as house 2 with a price of 60,000 and the m36 flag.
		comprar3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				if (compradocasa3 == 0) {
					dialogo1.setTitle(StringsConstants.WANT_TO_BUY_THIS_HOUSE);
                	dialogo1.setMessage(StringsConstants.COST_60_000_€);
                	dialogo1.setIcon(R.drawable.ic_launcher);
                	dialogo1.setCancelable(false);
                	dialogo1.setPositiveButton(StringsConstants.YES, new DialogInterface.OnClickListener() {
                		public void onClick(DialogInterface dialog, int id) {
                			// Example: a balance of 75,000 becomes 15,000; 59,999 is refused.
                			if(dinerototal >= 60000) {
            					compradocasa3 = 1;
            					comprar3.setText(StringsConstants.BUILD);
                    			if (m81 == 1 && compradocasa2 == 1 && compradocasa3 == 1 && compradocasa4 == 1 && compradocasa5 == 1 && compradocasa6 == 1) {
                    				m81 = 2;
                    				prefee.putInt(StringsConstants.M_81, m81);
                    				prefee.commit();
                    			}
            					prefee.putInt(StringsConstants.COMPRADOCASA_3, compradocasa3);
            					prefee.commit();
            					dinerototal = (dinerototal - 60000);
                    			mostrardinero.setText(formatter.format(dinerototal) + "\u20ac");
                    			prefee.putLong(StringsConstants.DINEROTOTAL, dinerototal);
                    			prefee.commit();
            					if(m36 == 1) {
            						m36 = 2;
            						prefee.putInt(StringsConstants.M_36, m36);
            						prefee.commit();
            					}
                			} else {
                				nodinero();
                			}
                		}
                	});
                	dialogo1.setNegativeButton(StringsConstants.NO, new DialogInterface.OnClickListener() {
                		public void onClick(DialogInterface dialog, int id) {
                			dialog.cancel();
                		}
                	});
                	dialogo1.show();
				} else {
            		// Owned house 3 becomes the house in use.
            		casapuesta = 3;
            		prefee.putInt(StringsConstants.CASAPUESTA, casapuesta);
            		prefee.commit();
            		yaestacomprado();
				}
			}
		});
		// Sells house 3 for 30,000 and resets the selection if house 3 was in use.
		vender3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				if (compradocasa3 == 1) {
					dialogo1.setTitle(StringsConstants.WANT_TO_SELL_THIS_HOUSE);
                	dialogo1.setMessage(StringsConstants.PRICE_INFORMATION_30_000_€);
                	dialogo1.setIcon(R.drawable.ic_launcher);
                	dialogo1.setCancelable(false);
                	dialogo1.setPositiveButton(StringsConstants.YES, new DialogInterface.OnClickListener() {
                		public void onClick(DialogInterface dialog, int id) {
        					// Balance grows by 30,000 before ownership is cleared.
        					dinerototal = dinerototal + 30000;
                			mostrardinero.setText(formatter.format(dinerototal) + "\u20ac");
                			prefee.putLong(StringsConstants.DINEROTOTAL, dinerototal);
                			prefee.commit();
        					compradocasa3 = 0;
        					comprar3.setText(StringsConstants.BUY);
        					prefee.putInt(StringsConstants.COMPRADOCASA_3, compradocasa3);
        					prefee.commit();
                			if (m36 == 1) {
                				m36 = 2;
                				prefee.putInt(StringsConstants.M_36, m36);
                				prefee.commit();
                			}
        					// Only the house being sold resets the selection; another selected
        					// house stays.
        					if (casapuesta == 3) {
        						casapuesta = 1;
        						prefee.putInt(StringsConstants.CASAPUESTA, casapuesta);
        						prefee.commit();
        					}
                		}
                	});
                	dialogo1.setNegativeButton(StringsConstants.NO, new DialogInterface.OnClickListener() {
                		public void onClick(DialogInterface dialog, int id) {
                			dialog.cancel();
                		}
                	});
                	dialogo1.show();
				} else {
					nopuedesvender();
				}
			}
		});
		// Same flow with a price of 70,000 and the m56 flag.
		comprar4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				if (compradocasa4 == 0) {
					dialogo1.setTitle(StringsConstants.WANT_TO_BUY_THIS_HOUSE);
                	dialogo1.setMessage(StringsConstants.COST_70_000_€);
                	dialogo1.setIcon(R.drawable.ic_launcher);
                	dialogo1.setCancelable(false);
                	dialogo1.setPositiveButton(StringsConstants.YES, new DialogInterface.OnClickListener() {
                		public void onClick(DialogInterface dialog, int id) {
                			// Example: 70,000 exactly is enough and leaves 0, since the test is
                			// >=.
                			if(dinerototal >= 70000) {
            					compradocasa4 = 1;
            					comprar4.setText(StringsConstants.BUILD);
                    			if (m81 == 1 && compradocasa2 == 1 && compradocasa3 == 1 && compradocasa4 == 1 && compradocasa5 == 1 && compradocasa6 == 1) {
                    				m81 = 2;
                    				prefee.putInt(StringsConstants.M_81, m81);
                    				prefee.commit();
                    			}
            					prefee.putInt(StringsConstants.COMPRADOCASA_4, compradocasa4);
            					prefee.commit();
            					dinerototal = (dinerototal - 70000);
                    			mostrardinero.setText(formatter.format(dinerototal) + "\u20ac");
                    			prefee.putLong(StringsConstants.DINEROTOTAL, dinerototal);
                    			prefee.commit();
            					if(m56 == 1) {
            						m56 = 2;
            						prefee.putInt(StringsConstants.M_56, m56);
            						prefee.commit();
            					}
                			} else {
                				nodinero();
                			}
                		}
                	});
                	dialogo1.setNegativeButton(StringsConstants.NO, new DialogInterface.OnClickListener() {
                		public void onClick(DialogInterface dialog, int id) {
                			dialog.cancel();
                		}
                	});
                	dialogo1.show();
				} else {
            		// Owned house 4 becomes the house in use.
            		casapuesta = 4;
            		prefee.putInt(StringsConstants.CASAPUESTA, casapuesta);
            		prefee.commit();
            		yaestacomprado();
				}
			}
		});
		// Sells house 4 for 40,000.
		vender4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				if (compradocasa4 == 1) {
					dialogo1.setTitle(StringsConstants.WANT_TO_SELL_THIS_HOUSE);
                	dialogo1.setMessage(StringsConstants.PRICE_INFORMATION_40_000_€);
                	dialogo1.setIcon(R.drawable.ic_launcher);
                	dialogo1.setCancelable(false);
                	dialogo1.setPositiveButton(StringsConstants.YES, new DialogInterface.OnClickListener() {
                		public void onClick(DialogInterface dialog, int id) {
        					dinerototal = dinerototal + 40000;
                			mostrardinero.setText(formatter.format(dinerototal) + "\u20ac");
                			prefee.putLong(StringsConstants.DINEROTOTAL, dinerototal);
                			prefee.commit();
        					compradocasa4 = 0;
        					comprar4.setText(StringsConstants.BUY);
        					prefee.putInt(StringsConstants.COMPRADOCASA_4, compradocasa4);
        					prefee.commit();
                			if (m56 == 1) {
                				m56 = 2;
                				prefee.putInt(StringsConstants.M_56, m56);
                				prefee.commit();
                			}
        					// Resets the selection to 1 only when house 4 was in use.
        					if (casapuesta == 4) {
        						casapuesta = 1;
        						prefee.putInt(StringsConstants.CASAPUESTA, casapuesta);
        						prefee.commit();
        					}
                		}
                	});
                	dialogo1.setNegativeButton(StringsConstants.NO, new DialogInterface.OnClickListener() {
                		public void onClick(DialogInterface dialog, int id) {
                			dialog.cancel();
                		}
                	});
                	dialogo1.show();
				} else {
					nopuedesvender();
				}
			}
		});
		// Buys house 5 for 80,000; this handler updates no m-flag, only the all-owned check on
		// m81.
		comprar5.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				if (compradocasa5 == 0) {
					dialogo1.setTitle(StringsConstants.WANT_TO_BUY_THIS_HOUSE);
                	dialogo1.setMessage(StringsConstants.COST_80_000_€);
                	dialogo1.setIcon(R.drawable.ic_launcher);
                	dialogo1.setCancelable(false);
                	dialogo1.setPositiveButton(StringsConstants.YES, new DialogInterface.OnClickListener() {
                		public void onClick(DialogInterface dialog, int id) {
                			// Example: 100,000 leaves 20,000.
                			if(dinerototal >= 80000) {
            					compradocasa5 = 1;
            					comprar5.setText(StringsConstants.BUILD);
                    			if (m81 == 1 && compradocasa2 == 1 && compradocasa3 == 1 && compradocasa4 == 1 && compradocasa5 == 1 && compradocasa6 == 1) {
                    				m81 = 2;
                    				prefee.putInt(StringsConstants.M_81, m81);
                    				prefee.commit();
                    			}
            					prefee.putInt(StringsConstants.COMPRADOCASA_5, compradocasa5);
            					prefee.commit();
            					dinerototal = (dinerototal - 80000);
                    			mostrardinero.setText(formatter.format(dinerototal) + "\u20ac");
                    			prefee.putLong(StringsConstants.DINEROTOTAL, dinerototal);
                    			prefee.commit();
                			} else {
                				nodinero();
                			}
                		}
                	});
                	dialogo1.setNegativeButton(StringsConstants.NO, new DialogInterface.OnClickListener() {
                		public void onClick(DialogInterface dialog, int id) {
                			dialog.cancel();
                		}
                	});
                	dialogo1.show();
				} else {
            		// Owned house 5 becomes the house in use.
            		casapuesta = 5;
            		prefee.putInt(StringsConstants.CASAPUESTA, casapuesta);
            		prefee.commit();
            		yaestacomprado();
				}
			}
		});
		// Sells house 5 for 50,000 and resets the selection if needed.
		vender5.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				if (compradocasa5 == 1) {
					dialogo1.setTitle(StringsConstants.WANT_TO_SELL_THIS_HOUSE);
                	dialogo1.setMessage(StringsConstants.PRICE_INFORMATION_50_000_€);
                	dialogo1.setIcon(R.drawable.ic_launcher);
                	dialogo1.setCancelable(false);
                	dialogo1.setPositiveButton(StringsConstants.YES, new DialogInterface.OnClickListener() {
                		public void onClick(DialogInterface dialog, int id) {
        					dinerototal = dinerototal + 50000;
                			mostrardinero.setText(formatter.format(dinerototal) + "\u20ac");
                			prefee.putLong(StringsConstants.DINEROTOTAL, dinerototal);
                			prefee.commit();
        					compradocasa5 = 0;
        					comprar5.setText(StringsConstants.BUY);
        					prefee.putInt(StringsConstants.COMPRADOCASA_5, compradocasa5);
        					prefee.commit();
        					// Selection falls back to 1 when house 5 was in use.
        					if (casapuesta == 5) {
        						casapuesta = 1;
        						prefee.putInt(StringsConstants.CASAPUESTA, casapuesta);
        						prefee.commit();
        					}
                		}
                	});
                	dialogo1.setNegativeButton(StringsConstants.NO, new DialogInterface.OnClickListener() {
                		public void onClick(DialogInterface dialog, int id) {
                			dialog.cancel();
                		}
                	});
                	dialogo1.show();
				} else {
					nopuedesvender();
				}
			}
		});
		// Buys house 6 for 100,000 and moves m59 from 1 to 2.
		comprar6.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				if (compradocasa6 == 0) {
					dialogo1.setTitle(StringsConstants.WANT_TO_BUY_THIS_HOUSE);
                	dialogo1.setMessage(StringsConstants.COST_100_000_€);
                	dialogo1.setIcon(R.drawable.ic_launcher);
                	dialogo1.setCancelable(false);
                	dialogo1.setPositiveButton(StringsConstants.YES, new DialogInterface.OnClickListener() {
                		public void onClick(DialogInterface dialog, int id) {
                			// Example: 150,000 leaves 50,000; 99,999 is refused.
                			if(dinerototal >= 100000) {
            					compradocasa6 = 1;
            					comprar6.setText(StringsConstants.BUILD);
                    			if (m81 == 1 && compradocasa2 == 1 && compradocasa3 == 1 && compradocasa4 == 1 && compradocasa5 == 1 && compradocasa6 == 1) {
                    				m81 = 2;
                    				prefee.putInt(StringsConstants.M_81, m81);
                    				prefee.commit();
                    			}
            					prefee.putInt(StringsConstants.COMPRADOCASA_6, compradocasa6);
            					prefee.commit();
            					dinerototal = (dinerototal - 100000);
                    			mostrardinero.setText(formatter.format(dinerototal) + "\u20ac");
                    			prefee.putLong(StringsConstants.DINEROTOTAL, dinerototal);
                    			prefee.commit();
            					if(m59 == 1) {
            						m59 = 2;
            						prefee.putInt(StringsConstants.M_59, m59);
            						prefee.commit();
            					}
                			} else {
                				nodinero();
                			}
                		}
                	});
                	dialogo1.setNegativeButton(StringsConstants.NO, new DialogInterface.OnClickListener() {
                		public void onClick(DialogInterface dialog, int id) {
                			dialog.cancel();
                		}
                	});
                	dialogo1.show();
				} else {
					// Owned house 6 becomes the house in use.
					casapuesta = 6;
	        		prefee.putInt(StringsConstants.CASAPUESTA, casapuesta);
	        		prefee.commit();
					yaestacomprado();
				}
			}
		});
		// Sells house 6 for 60,000.
		vender6.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				if (compradocasa6 == 1) {
					dialogo1.setTitle(StringsConstants.WANT_TO_SELL_THIS_HOUSE);
                	dialogo1.setMessage(StringsConstants.PRICE_INFORMATION_60_000_€);
                	dialogo1.setIcon(R.drawable.ic_launcher);
                	dialogo1.setCancelable(false);
                	dialogo1.setPositiveButton(StringsConstants.YES, new DialogInterface.OnClickListener() {
                		public void onClick(DialogInterface dialog, int id) {
        					dinerototal = dinerototal + 60000;
                			mostrardinero.setText(formatter.format(dinerototal) + "\u20ac");
                			prefee.putLong(StringsConstants.DINEROTOTAL, dinerototal);
                			prefee.commit();
                			compradocasa6 = 0;
                			comprar6.setText(StringsConstants.BUY);
                			prefee.putInt(StringsConstants.COMPRADOCASA_6, compradocasa6);
                			prefee.commit();
                			if (m59 == 1) {
                				m59 = 2;
                				prefee.putInt(StringsConstants.M_59, m59);
                				prefee.commit();
                			}
        					// Selection falls back to 1 when house 6 was in use.
        					if (casapuesta == 6) {
        						casapuesta = 1;
        						prefee.putInt(StringsConstants.CASAPUESTA, casapuesta);
        						prefee.commit();
        					}
                		}
                	});
                	dialogo1.setNegativeButton(StringsConstants.NO, new DialogInterface.OnClickListener() {
                		public void onClick(DialogInterface dialog, int id) {
                			dialog.cancel();
                		}
                	});
                	dialogo1.show();
				} else {
					nopuedesvender();
				}
			}
		});
	}

	/**
	 * Builds a page entrance that starts one full parent width to the right (+1.0) and slides to
	 * its normal place over 500 ms, speeding up as it goes; a new object is made on every call.
	 */
	private Animation inFromRightAnimation() {
		    
		Animation inFromRight = new TranslateAnimation(
		        Animation.RELATIVE_TO_PARENT,  +1.0f, Animation.RELATIVE_TO_PARENT,  0.0f,
		        Animation.RELATIVE_TO_PARENT,  0.0f, Animation.RELATIVE_TO_PARENT,   0.0f
		);
		inFromRight.setDuration(500);
		inFromRight.setInterpolator(new AccelerateInterpolator());
		return inFromRight;
	}
 
	/**
	 * Exit that moves the current page from its place to one parent width to the left (-1.0) over
	 * 500 ms.
	 */
	private Animation outToLeftAnimation() {
		Animation outtoLeft = new TranslateAnimation(
		        Animation.RELATIVE_TO_PARENT,  0.0f, Animation.RELATIVE_TO_PARENT, -1.0f,
		        Animation.RELATIVE_TO_PARENT,  0.0f, Animation.RELATIVE_TO_PARENT,  0.0f
		);
		outtoLeft.setDuration(500);
		outtoLeft.setInterpolator(new AccelerateInterpolator());
		return outtoLeft;
	}
 
	/**
	 * Entrance from one parent width to the left, the mirror of inFromRightAnimation.
	 */
	private Animation inFromLeftAnimation() {
		Animation inFromLeft = new TranslateAnimation(
		        Animation.RELATIVE_TO_PARENT,  -1.0f, Animation.RELATIVE_TO_PARENT,  0.0f,
		        Animation.RELATIVE_TO_PARENT,  0.0f, Animation.RELATIVE_TO_PARENT,   0.0f
		);
		inFromLeft.setDuration(500);
		inFromLeft.setInterpolator(new AccelerateInterpolator());
		return inFromLeft;
	}
 
	/**
	 * Exit to one parent width to the right, paired with inFromLeftAnimation for a rightward
	 * swipe.
	 */
	private Animation outToRightAnimation() {
		Animation outtoRight = new TranslateAnimation(
		        Animation.RELATIVE_TO_PARENT,  0.0f, Animation.RELATIVE_TO_PARENT,  1.0f,
		        Animation.RELATIVE_TO_PARENT,  0.0f, Animation.RELATIVE_TO_PARENT,  0.0f
		);
		outtoRight.setDuration(500);
		outtoRight.setInterpolator(new AccelerateInterpolator());
		return outtoRight;
	}

	/**
	 * Inflates R.menu.tienda_coches into the options menu; returning true makes the menu show.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.tienda_coches, menu);
		return true;
	}
	
	/**
	 * Each known item opens its activity and finishes this one so the shop is not kept on the back
	 * stack; unknown ids go to the default handling.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		  switch (item.getItemId()) {
		  default:
		   return super.onOptionsItemSelected(item);
		  case R.id.Main:
		   {
		    startActivity(new Intent(this,MainActivity.class));
		    finish();
		    return true;
		    }
		  case R.id.Casa:
		   {
		    startActivity(new Intent(this,Casa.class));
		    finish();
		    return true;
		    }
		  case R.id.Ciudad:
		   {
		    startActivity(new Intent(this,Ciudad.class));
		    finish();
		    return true;
		    }
		  case R.id.Movil:
		   {
		    startActivity(new Intent(this,Movil.class));
		    finish();
		    return true;
		    }
		  case R.id.Online:
		   {
		    startActivity(new Intent(this,MainActivity2.class));
		    finish();
		    return true;
		    }
		  }
		 }
	
    /**
     * Back always opens Casa and finishes this screen instead of returning to whatever was below
     * it.
     */
    @Override
    public void onBackPressed() {
       startActivity(new Intent(this,Casa.class));
       finish();
    }
	
	/**
	 * Builds a new toast on each call, unlike yaestacomprado, which reuses the shared one.
	 */
	void nodinero () {
		Toast.makeText(this, StringsConstants.NOT_ENOUGH_MONEY, Toast.LENGTH_SHORT).show();		
	}
	
	/**
	 * Reuses the field toast, so quick repeated taps on an owned house update one toast instead of
	 * stacking several.
	 */
	public void yaestacomprado () {
		 toast.setText(StringsConstants.HOUSE_BUILT);
		 toast.show();
	}
	
	/**
	 * Shown when a sell button is tapped for a house that is not owned.
	 */
	public void nopuedesvender () {
		Toast.makeText(this, StringsConstants.YOU_HAVE_NOT_THIS_HOUSE, Toast.LENGTH_SHORT).show();
	 }
	
	/**
	 * Cancels the shared toast so it does not stay on screen after the activity is gone.
	 */
	@Override
	protected void onDestroy()
	{
		toast.cancel();
		super.onDestroy();
	} 
	
	/**
	 * Cancels the shared toast when the screen is no longer visible.
	 */
	@Override
	protected void onStop()
	{
	    super.onStop();
	    toast.cancel();
	}
	
	/**
	 * Turns a horizontal drag on the flipper into a page change, using init_x from the down event.
	 */
	private class ListenerTouchViewFlipper implements View.OnTouchListener {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			// True only for ACTION_DOWN; claiming the down event is what makes the view deliver
			// the matching ACTION_UP to this listener.
			boolean result = false;
			switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					init_x = event.getX();
					result = true;
					break;
				case MotionEvent.ACTION_UP:
					// Positive when the finger moved left. Example: down at 300 and up at 100
					// gives 200, so the previous page enters from the right; up at 450 gives -150
					// and shows the next page from the left. A distance of 0, a tap, changes
					// nothing.
					float distance = (init_x - event.getX());
					if(distance > 0) { //Gesto a izquierdas
						vf.setInAnimation(inFromRightAnimation());
						vf.setOutAnimation(outToLeftAnimation());
						vf.showPrevious();
					}
					if(distance < 0) { //Gesto a derechas
						vf.setInAnimation(inFromLeftAnimation());
						vf.setOutAnimation(outToRightAnimation());
		    	        vf.showNext();
					}
					}
			// Events other than ACTION_DOWN, including ACTION_UP, return false.
			return result;
		}
	}

}
