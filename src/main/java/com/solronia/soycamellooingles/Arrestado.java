/*
 * Runs an arrest mini-game. An intro text states a deposit of the current level times 1000. After
 * the start button, ten timed arithmetic questions are asked, each with three buttons holding the
 * answer and its neighbours plus and minus one. siguientepregunta() builds each question and,
 * after the tenth, scores the run and deducts a deposit from the stored money total, while
 * tiemplo() drives the per-question timeout. The answer buttons share the respondida flag with
 * both so each question moves on only once, and the end screen leads to an ad panel whose close
 * button returns to MainActivity.
 */
package com.solronia.soycamellooingles;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Random;

public class Arrestado extends Activity {
	TextView textoinicio,textofinal,sumasarrestado,numeropreguntas,aciertos,aciertosfinal,tiempo;
	Button empezar,respuesta1,respuesta2,respuesta3,botoncontinuarfinal,cerrarpublicidad;
	RelativeLayout inicio,preguntas,fenal,publicidadfabrica;
	/**
	 * aciertosnum counts correct answers, and tiemponum is the seconds left on the current
	 * question. preguntasnum is how many questions have been started, where 11 means the run is
	 * over, and respuestacorrecta holds the value a button must show to count as right.
	 */
	int aciertosnum=0,tiemponum=0,preguntasnum=0,respuestacorrecta=0;
	// Set by an answer during its one-second flash, so the question is answered and moved on once.
	boolean respondida=false;
	/**
	 * Created once by tiemplo() when the start button is pressed; it is cancelled after the tenth
	 * question or when the activity is destroyed.
	 */
	CountDownTimer countDownTimer;
	LinearLayout layout2;

	  private AdView adView;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_arrestado);

		// Looks up the platform's own action bar title view by name; when no such view is found,
		// the null check below skips the styling.
		int titleId = Resources.getSystem().getIdentifier(StringsConstants.ACTION_BAR_TITLE, StringsConstants.ID, StringsConstants.ANDROID);
		Typeface font = Typeface.createFromAsset(getAssets(), StringsConstants.ARIZONIA_REGULAR_TTF);
		TextView titulobarra = (TextView) findViewById(titleId);

		if (titulobarra != null) {
			titulobarra.setTextColor(Color.WHITE);
			titulobarra.setTypeface(font);
			titulobarra.setTextSize(30);
			titulobarra.setText(StringsConstants.PRISON);
		}
		

		SharedPreferences prefe=getSharedPreferences(StringsConstants.DATOS,
				Context.MODE_PRIVATE);
		// The level defaults to 1, and the deposit shown is the level times 1000, e.g. level 3
		// gives 3000 €.
		int nivelactual=prefe.getInt(StringsConstants.NIVELACTUAL, 1);
		textoinicio=(TextView)findViewById(R.id.textoarrestado);
		textoinicio.setText(StringsConstants.YOU_VE_BEEN_ARRESTED_YOU_TRY_TO_ESCAPE_GUESSING_CODE_ADDITIONS_SUBTRACTIONS_AND_MULTIPLICATIONS_FOR_NOT_PAYING_OR_REDUCE_THE_DEPOSIT_OF+nivelactual*1000+" €");
		inicio=(RelativeLayout)findViewById(R.id.inicioarrestos);
		preguntas=(RelativeLayout)findViewById(R.id.preguntasdearrestos);
		// Only the intro panel shows at first; the question panel and then the result panel are
		// revealed in turn.
		preguntas.setVisibility(View.GONE);
		fenal=(RelativeLayout)findViewById(R.id.finaldearrestos);
		fenal.setVisibility(View.GONE);
		
		 adView = (AdView) this.findViewById(R.id.publilayout9);
		    AdRequest adRequest = new AdRequest.Builder().build();
		    adView.loadAd(adRequest);
		    
		    cerrarpublicidad=(Button)findViewById(R.id.cerrarpublifabrica);
		    publicidadfabrica=(RelativeLayout)findViewById(R.id.publicidadfabrica);
		    // The ad panel stays hidden until the continue button on the result screen is pressed.
		    publicidadfabrica.setVisibility(View.GONE);
		    
		   empezar=(Button)findViewById(R.id.empezararrestado);
		// The timer is started before the first question because the final branch of
		// siguientepregunta() cancels countDownTimer, so it must exist by then.
		empezar.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				inicio.setVisibility(View.GONE);
				preguntas.setVisibility(View.VISIBLE);
				tiemplo();
				siguientepregunta();
			}
		});
		
		sumasarrestado=(TextView)findViewById(R.id.sumaarrestado);
		numeropreguntas=(TextView)findViewById(R.id.arrestonumero);
		aciertos=(TextView)findViewById(R.id.arrestoaciertos);
		aciertosfinal=(TextView)findViewById(R.id.arrestoaciertosfinal);
		tiempo=(TextView)findViewById(R.id.arrestotiempo);
		
		
		respuesta1=(Button)findViewById(R.id.respuestauno);
		respuesta1.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The button text is always a whole number written by siguientepregunta(), so parseInt
				// gets valid input. After a one-second colour flash, right or wrong, the next
				// question is shown; taps during the flash count for nothing.
				if (respondida) {return;}
				respondida=true;
				if (respuestacorrecta==Integer.parseInt(respuesta1.getText().toString())) {
				aciertosnum++;
				aciertos.setText(StringsConstants.CORRECT+aciertosnum);
				respuesta1.setTextColor(Color.GREEN);
				Handler handler = new Handler();
				handler.postDelayed(new Runnable() {

					@Override
					public void run() {
						respuesta1.setTextColor(Color.WHITE);
						siguientepregunta();
					}
				}, 1000);
				}else {
					
					// A wrong answer only flashes red: the count stays unchanged and the question
					// still advances after one second.
					respuesta1.setTextColor(Color.RED);
					Handler handler = new Handler();
					handler.postDelayed(new Runnable() {

						@Override
						public void run() {
							respuesta1.setTextColor(Color.WHITE);
							siguientepregunta();
						}
					}, 1000);
				}
			}
		});
		
		// Same flow as the first button, comparing this button's own text with the right answer.
		respuesta2=(Button)findViewById(R.id.respuestados);
		respuesta2.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (respondida) {return;}
				respondida=true;
				if (respuestacorrecta==Integer.parseInt(respuesta2.getText().toString())) {
					aciertosnum++;
					aciertos.setText(StringsConstants.CORRECT+aciertosnum);
					respuesta2.setTextColor(Color.GREEN);
					Handler handler = new Handler();
					handler.postDelayed(new Runnable() {

						@Override
						public void run() {
							respuesta2.setTextColor(Color.WHITE);
							siguientepregunta();
						}
					}, 1000);
					}else {
						
						respuesta2.setTextColor(Color.RED);
						Handler handler = new Handler();
						handler.postDelayed(new Runnable() {

							@Override
							public void run() {
								respuesta2.setTextColor(Color.WHITE);
								siguientepregunta();
							}
						}, 1000);
					}
			}
		});
		
		// Same flow again for the third button.
		respuesta3=(Button)findViewById(R.id.respuestatres);
		respuesta3.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (respondida) {return;}
				respondida=true;
				if (respuestacorrecta==Integer.parseInt(respuesta3.getText().toString())) {
					aciertosnum++;
					aciertos.setText(StringsConstants.CORRECT+aciertosnum);
					respuesta3.setTextColor(Color.GREEN);
					Handler handler = new Handler();
					handler.postDelayed(new Runnable() {

						@Override
						public void run() {
							respuesta3.setTextColor(Color.WHITE);
							siguientepregunta();
						}
					}, 1000);
					}else {
						
						respuesta3.setTextColor(Color.RED);
						Handler handler = new Handler();
						handler.postDelayed(new Runnable() {

							@Override
							public void run() {
								respuesta3.setTextColor(Color.WHITE);
								siguientepregunta();
							}
						}, 1000);
					}
			}
		});
		
		textofinal=(TextView)findViewById(R.id.textoarrestadofinal);
		botoncontinuarfinal=(Button)findViewById(R.id.botonarrestadofinal);
		botoncontinuarfinal.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Hides the result and shows the ad panel; this screen is left only through that
				// panel's close button.
				botoncontinuarfinal.setVisibility(View.GONE);
				textofinal.setVisibility(View.GONE);
				aciertosfinal.setVisibility(View.GONE);
				publicidadfabrica.setVisibility(View.VISIBLE);
			}
		});
		
		
		cerrarpublicidad.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Opens MainActivity and finishes, so the arrest screen is not left on the back
				// stack.
				startActivity(new Intent(Arrestado.this, MainActivity.class));
				Arrestado.this.finish();
				
			}
		});
		
	}
	
	// Shows the next of 10 questions, or the result and the deposit to pay once they are done
	public void siguientepregunta() {
		// Each call counts a new question, gives it five seconds and clears respondida to reopen
		// the answer buttons. Calls 1 to 10 draw a question, and the 11th shows the result.
		preguntasnum++;
		tiemponum=5;
		respondida=false;
		if (preguntasnum<=10) {
		Random r= new Random();
		// primero is 6 to 10 and segundo is 1 to 5. A difference is therefore 1 to 9, so its
		// minus-one neighbour never goes below 0; a sum is 7 to 15 and a product is at most 50.
		int primero = r.nextInt(5)+6;
		int segundo = r.nextInt(5)+1;
		// posicion picks which button gets the right answer, and the other two show the answer
		// plus one and minus one. For example, 8 + 3 with posicion 2 puts 11 on the second button,
		// 12 on the first and 10 on the third.
		int posicion = r.nextInt(3)+1;
		// operacion 1 gives a sum, 3 or 4 gives a difference, and 2 reaches the final else and
		// gives a product.
		int operacion = r.nextInt(4)+1;
		numeropreguntas.setText(preguntasnum+"/10");
		
		if (operacion==1) {
			sumasarrestado.setText(primero+" + "+segundo);
			respuestacorrecta=primero+segundo;
			if (posicion==1) {
				respuesta1.setText(""+(primero+segundo));
				respuesta2.setText(""+(primero+segundo+1));
				respuesta3.setText(""+(primero+segundo-1));
			}else if (posicion==2) {
				respuesta2.setText(""+(primero+segundo));
				respuesta1.setText(""+(primero+segundo+1));
				respuesta3.setText(""+(primero+segundo-1));
			}else if (posicion==3) {
				respuesta3.setText(""+(primero+segundo));
				respuesta2.setText(""+(primero+segundo+1));
				respuesta1.setText(""+(primero+segundo-1));
			}else {
				respuesta1.setText(""+(primero+segundo));
				respuesta2.setText(""+(primero+segundo+1));
				respuesta3.setText(""+(primero+segundo-1));
			}
		}else if (operacion==3) {
			sumasarrestado.setText(primero+" - "+segundo);
			respuestacorrecta=primero-segundo;
			if (posicion==1) {
				respuesta1.setText(""+(primero-segundo));
				respuesta2.setText(""+(primero-segundo+1));
				respuesta3.setText(""+(primero-segundo-1));
			}else if (posicion==2) {
				respuesta2.setText(""+(primero-segundo));
				respuesta1.setText(""+(primero-segundo+1));
				respuesta3.setText(""+(primero-segundo-1));
			}else if (posicion==3) {
				respuesta3.setText(""+(primero-segundo));
				respuesta2.setText(""+(primero-segundo+1));
				respuesta1.setText(""+(primero-segundo-1));
			}else {
				respuesta1.setText(""+(primero-segundo));
				respuesta2.setText(""+(primero-segundo+1));
				respuesta3.setText(""+(primero-segundo-1));
			}
		}else if (operacion==3) {

			sumasarrestado.setText(primero+StringsConstants.X+segundo);
			respuestacorrecta=primero*segundo;
			if (posicion==1) {
				respuesta1.setText(""+(primero*segundo));
				respuesta2.setText(""+(primero*segundo+1));
				respuesta3.setText(""+(primero*segundo-1));
			}else if (posicion==2) {
				respuesta2.setText(""+(primero*segundo));
				respuesta1.setText(""+(primero*segundo+1));
				respuesta3.setText(""+(primero*segundo-1));
			}else if (posicion==3) {
				respuesta3.setText(""+(primero*segundo));
				respuesta2.setText(""+(primero*segundo+1));
				respuesta1.setText(""+(primero*segundo-1));
			}else {
				respuesta1.setText(""+(primero*segundo));
				respuesta2.setText(""+(primero*segundo+1));
				respuesta3.setText(""+(primero*segundo-1));
			}
			
		}else if (operacion==4) {

			sumasarrestado.setText(primero+" - "+segundo);
			respuestacorrecta=primero-segundo;
			if (posicion==1) {
				respuesta1.setText(""+(primero-segundo));
				respuesta2.setText(""+(primero-segundo+1));
				respuesta3.setText(""+(primero-segundo-1));
			}else if (posicion==2) {
				respuesta2.setText(""+(primero-segundo));
				respuesta1.setText(""+(primero-segundo+1));
				respuesta3.setText(""+(primero-segundo-1));
			}else if (posicion==3) {
				respuesta3.setText(""+(primero-segundo));
				respuesta2.setText(""+(primero-segundo+1));
				respuesta1.setText(""+(primero-segundo-1));
			}else {
				respuesta1.setText(""+(primero-segundo));
				respuesta2.setText(""+(primero-segundo+1));
				respuesta3.setText(""+(primero-segundo-1));
			}
		}else {
			
			sumasarrestado.setText(primero+StringsConstants.X+segundo);
			respuestacorrecta=primero*segundo;
			if (posicion==1) {
				respuesta1.setText(""+(primero*segundo));
				respuesta2.setText(""+(primero*segundo+1));
				respuesta3.setText(""+(primero*segundo-1));
			}else if (posicion==2) {
				respuesta2.setText(""+(primero*segundo));
				respuesta1.setText(""+(primero*segundo+1));
				respuesta3.setText(""+(primero*segundo-1));
			}else if (posicion==3) {
				respuesta3.setText(""+(primero*segundo));
				respuesta2.setText(""+(primero*segundo+1));
				respuesta1.setText(""+(primero*segundo-1));
			}else {
				respuesta1.setText(""+(primero*segundo));
				respuesta2.setText(""+(primero*segundo+1));
				respuesta3.setText(""+(primero*segundo-1));
			}
		}
	
		
		
		
		
		
		}else {
			// The timer must be cancelled here. Otherwise its ticks keep calling siguientepregunta() after
			// the result is shown.
			countDownTimer.cancel();
			preguntas.setVisibility(View.GONE);
			aciertosfinal.setText(StringsConstants.CORRECT+aciertosnum);
			SharedPreferences prefe=getSharedPreferences(StringsConstants.DATOS,
					Context.MODE_PRIVATE);
			SharedPreferences.Editor prefee = prefe.edit();
			int nivelactual=prefe.getInt(StringsConstants.NIVELACTUAL, 1);
			// The deposit depends on correct answers: under 5 charges the level times 1000,
			// exactly 5 the level times 500, 6 the level times 300, 7 the level times 50, and 8 or
			// more nothing. The balance defaults to 500 if never stored and is floored at zero.
			// For example, at level 2 with 6 right the charge is 600, so a balance of 400 becomes
			// 0.
			if (aciertosnum<5) {
				textofinal.setText(StringsConstants.YOU_VE_ESCAPED_YOU_HAVE_TO_PAY+(nivelactual*1000));
				long dinerototal=prefe.getLong(StringsConstants.DINEROTOTAL, 500);
				if (dinerototal>=(nivelactual*1000)) {
					dinerototal=dinerototal-(nivelactual*1000);
					prefee.putLong(StringsConstants.DINEROTOTAL, dinerototal);
					prefee.commit();
				}else {
					dinerototal=0;
					prefee.putLong(StringsConstants.DINEROTOTAL, dinerototal);
					prefee.commit();
				}
				
			}else if (aciertosnum==5) {
				textofinal.setText(StringsConstants.YOU_VE_ESCAPED_YOU_HAVE_TO_PAY+(nivelactual*500)+"€");
				long dinerototal=prefe.getLong(StringsConstants.DINEROTOTAL, 500);
				if (dinerototal>=(nivelactual*500)) {
					dinerototal=dinerototal-(nivelactual*500);
					prefee.putLong(StringsConstants.DINEROTOTAL, dinerototal);
					prefee.commit();
				}else {
					dinerototal=0;
					prefee.putLong(StringsConstants.DINEROTOTAL, dinerototal);
					prefee.commit();
				}
			}else if (aciertosnum==6) {
				textofinal.setText(StringsConstants.YOU_VE_ESCAPED_YOU_HAVE_TO_PAY+(nivelactual*300)+"€");
				long dinerototal=prefe.getLong(StringsConstants.DINEROTOTAL, 500);
				if (dinerototal>=(nivelactual*300)) {
					dinerototal=dinerototal-(nivelactual*300);
					prefee.putLong(StringsConstants.DINEROTOTAL, dinerototal);
					prefee.commit();
				}else {
					dinerototal=0;
					prefee.putLong(StringsConstants.DINEROTOTAL, dinerototal);
					prefee.commit();
				}
			}else if (aciertosnum==7) {
				textofinal.setText(StringsConstants.YOU_VE_ESCAPED_YOU_HAVE_TO_PAY+(nivelactual*50)+"€");
				long dinerototal=prefe.getLong(StringsConstants.DINEROTOTAL, 500);
				if (dinerototal>=(nivelactual*50)) {
					dinerototal=dinerototal-(nivelactual*50);
					prefee.putLong(StringsConstants.DINEROTOTAL, dinerototal);
					prefee.commit();
				}else {
					dinerototal=0;
					prefee.putLong(StringsConstants.DINEROTOTAL, dinerototal);
					prefee.commit();
				}

			}else if (aciertosnum>=8) {
				// No deposit is taken at 8 or more correct answers, so the stored balance is left
				// untouched.
				textofinal.setText(StringsConstants.YOU_VE_ESCAPED_YOU_HAVE_TO_PAY_0€);

			}

			
			fenal.setVisibility(View.VISIBLE);
		}
	
		
		

	
		
	}
	
	// Counts down the seconds left for the current question and moves on when they run out
	public void tiemplo() {
		// One timer serves the whole run, ticking each second over its 100-second span; only
		// tiemponum, which each question resets to 5, decides the timeout. The remaining time is
		// shown counting down to 0, and the next tick takes it below zero and advances unless an
		// answer is still flashing.
		countDownTimer = new CountDownTimer(100000, 1000) {

			public void onTick(long millisUntilFinished) {
				tiemponum = tiemponum - 1;
				if (tiemponum>=0) {
					tiempo.setText(StringsConstants.TIME+tiemponum+StringsConstants.S);
				}else if (!respondida) {
					// A question answered in its last second moves on when its flash ends.
					siguientepregunta();
				}
			}

			public void onFinish() {
				
			}
		}.start();
	}
	
	@Override
	public void onDestroy() {
	  // A screen closed mid-arrest stops its countdown, so no later tick asks or charges.
	  if (countDownTimer != null) {
		  countDownTimer.cancel();
	  }
	  adView.destroy();
	  super.onDestroy();
	}
	
	/**
	 * Overrides back without calling super, so the back key does nothing here and the arrest can
	 * only be left through the end screens.
	 */
	public void onBackPressed() {
	}


}
