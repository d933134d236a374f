/*
 * Runs one blackjack hand at a time against the dealer, keeping the money in shared preferences
 * that other screens also read. Deal checks and takes the stake, saves the money and enables Hit
 * and Stand. Both Hit and Stand end the hand through finmano, which pays, saves and switches the
 * buttons back; only a win goes on to ganada for the record and missions. The enjuego flag and the
 * enabled state of the three buttons change together, and each listener returns early when the
 * flag is wrong. Hands are lists of card ranks 1 to 13, scored by puntos.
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
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Random;

/**
 * Blackjack against the dealer. Deal takes the stake and gives the player two cards and the
 * dealer one; Hit adds a card to the player's hand, Stand lets the dealer draw to 17 or more. A
 * win pays twice the stake, a tie gives it back. The record is the largest stake won in one hand.
 */
public class Blackjack extends Activity {
	TextView mostrardinero, mostrarrecord, manojugador, manocrupier, resultado;
	EditText apuestatexto;
	Button repartir, pedir, plantarse;
	NumberFormat formatter;
	long dinerototal;
	/**
	 * enjuego is 1 from a deal until finmano and 0 otherwise. The m fields are mission states read
	 * once in onCreate (0 when never saved), and only ganada writes them back.
	 */
	int recordBlackjack, apuesta = 0, enjuego = 0, m9, m17, m30, m45, m50, m62, m71, m74;
	/**
	 * Both hands are cleared at each deal. They keep their cards after the hand ends, so the last
	 * hand stays on screen.
	 */
	ArrayList<Integer> cartasjugador = new ArrayList<Integer>();
	ArrayList<Integer> cartascrupier = new ArrayList<Integer>();
	// Card 1 is an ace, 11 to 13 are J, Q and K.
	String[] nombrescartas = {"", "A", "2", "3", "4", "5", "6", "7", "8", "9", "10", "J", "Q", "K"};
	Random r = new Random();
	/**
	 * One toast is reused, so a new message replaces the one showing; onStop cancels it.
	 */
	private Toast toast = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_blackjack);
		toast = Toast.makeText(getApplicationContext(), "", Toast.LENGTH_SHORT);
		Typeface font = Typeface.createFromAsset(getAssets(), StringsConstants.ARIZONIA_REGULAR_TTF);
		// Título del actionbar con la fuente cargada arriba
		int titleId = Resources.getSystem().
				getIdentifier(StringsConstants.ACTION_BAR_TITLE, StringsConstants.ID, StringsConstants.ANDROID);
		// The title view is looked up by name among system resources and can be absent, so it is
		// styled only when found.
		TextView titulobarra = (TextView) findViewById(titleId);
		if (titulobarra != null) {
			titulobarra.setTextColor(Color.WHITE);
			titulobarra.setTypeface(font);
			titulobarra.setTextSize(30);
			titulobarra.setText(StringsConstants.BLACKJACK);
		}
		formatter = new DecimalFormat("###,###,###");
		mostrardinero = (TextView)findViewById(R.id.dinerototal);
		mostrarrecord = (TextView)findViewById(R.id.recordblackjack);
		manojugador = (TextView)findViewById(R.id.manojugador);
		manocrupier = (TextView)findViewById(R.id.manocrupier);
		resultado = (TextView)findViewById(R.id.resultadoblackjack);
		apuestatexto = (EditText)findViewById(R.id.apuestablackjack);
		repartir = (Button)findViewById(R.id.repartir);
		pedir = (Button)findViewById(R.id.pedir);
		plantarse = (Button)findViewById(R.id.plantarse);
		SharedPreferences prefe=getSharedPreferences(StringsConstants.DATOS, Context.MODE_PRIVATE);
		// 500 is the starting money when none has been saved.
		dinerototal = prefe.getLong(StringsConstants.DINEROTOTAL, 500);
		// The same default as Casino shows for a record never saved.
		recordBlackjack = prefe.getInt(StringsConstants.RECORDBLACKJACK, 500);
		m9 = prefe.getInt(StringsConstants.M_9, 0);
		m17 = prefe.getInt(StringsConstants.M_17, 0);
		m30 = prefe.getInt(StringsConstants.M_30, 0);
		m45 = prefe.getInt(StringsConstants.M_45, 0);
		m50 = prefe.getInt(StringsConstants.M_50, 0);
		m62 = prefe.getInt(StringsConstants.M_62, 0);
		m71 = prefe.getInt(StringsConstants.M_71, 0);
		m74 = prefe.getInt(StringsConstants.M_74, 0);
		mostrardinero.setText(formatter.format(dinerototal)+"€");
		mostrarrecord.setText(StringsConstants.RECORD+formatter.format(recordBlackjack)+" €");
		pedir.setEnabled(false);
		plantarse.setEnabled(false);
		repartir.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A second deal while a hand runs is ignored here, as well as by the disabled
				// button.
				if (enjuego == 1){
					return;
				}
				// The field takes at most nine digits, so the stake always fits in an int.
				if (apuestatexto.getText().toString().trim().length() > 0){
					if (Long.parseLong(apuestatexto.getText().toString()) <= dinerototal){
						apuesta = Integer.parseInt(apuestatexto.getText().toString());
						// The stake is taken and saved before any card is dealt, and finmano later
						// adds back 0, 1 or 2 stakes. Example: with 500 money and a stake of 100,
						// 400 is saved here, then 600 after a win, 500 after a tie, or 400 after a
						// loss.
						dinerototal = dinerototal - apuesta;
						guardardinero();
						enjuego = 1;
						cartasjugador.clear();
						cartascrupier.clear();
						cartasjugador.add(carta());
						cartasjugador.add(carta());
						// The dealer starts with one card and draws the rest only on Stand.
						cartascrupier.add(carta());
						resultado.setText("");
						mostrarmanos();
						repartir.setEnabled(false);
						pedir.setEnabled(true);
						plantarse.setEnabled(true);
					}
					else{
						nodinero();
					}
				}
				else{
					nohasapostao();
				}
			}
		});
		pedir.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (enjuego == 0){
					return;
				}
				cartasjugador.add(carta());
				mostrarmanos();
				// Over 21 the hand is lost at once and the dealer draws nothing.
				if (puntos(cartasjugador) > 21){
					finmano(0);
				}
			}
		});
		plantarse.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (enjuego == 0){
					return;
				}
				// The dealer draws while below 17 and stops at 17 or more, soft hands included: an
				// ace and a 6 score 17 by puntos and stop.
				while (puntos(cartascrupier) < 17){
					cartascrupier.add(carta());
				}
				mostrarmanos();
				int tuyos = puntos(cartasjugador);
				int suyos = puntos(cartascrupier);
				// Traces: player 19 against dealer 22 pays 2 stakes, 18 against 18 is a tie, and
				// 17 against 20 loses. A player over 21 never gets here, because Hit has already
				// ended the hand.
				if (suyos > 21 || tuyos > suyos){
					finmano(2);
				}
				else if (tuyos == suyos){
					finmano(1);
				}
				else{
					finmano(0);
				}
			}
		});
	}
	int carta(){
		// Each draw gives a rank from 1 to 13 on its own, so any card can come up any number of
		// times in one hand.
		return r.nextInt(13) + 1;
	}
	// Each ace counts 11, and 1 for as many aces as needed to stay at 21 or under.
	int puntos(ArrayList<Integer> cartas){
		int total = 0, ases = 0;
		for (int c : cartas){
			if (c == 1){
				total = total + 11;
				ases++;
			}
			else if (c > 10){
				total = total + 10;
			}
			else{
				total = total + c;
			}
		}
		// Trace: A, A, 9 first totals 31 with two aces. One ace drops to 1, giving 21, and the
		// loop stops with the other ace still counted as 11.
		while (total > 21 && ases > 0){
			total = total - 10;
			ases--;
		}
		return total;
	}
	void mostrarmanos(){
		manojugador.setText(StringsConstants.YOUR_HAND+textomano(cartasjugador));
		manocrupier.setText(StringsConstants.DEALER+textomano(cartascrupier));
	}
	String textomano(ArrayList<Integer> cartas){
		String texto = "";
		for (int c : cartas){
			// Example: ranks 1 and 13 give "A K = 21".
			texto = texto + nombrescartas[c] + " ";
		}
		return texto + "= " + puntos(cartas);
	}
	/** veces is what the hand pays in stakes: 0 lost, 1 tie, 2 won. */
	void finmano(int veces){
		enjuego = 0;
		// The cast comes before the multiplication, so the payout is computed in long arithmetic.
		// With a stake of 100 a loss adds 0, a tie 100 and a win 200.
		dinerototal = dinerototal + (long) apuesta * veces;
		guardardinero();
		repartir.setEnabled(true);
		pedir.setEnabled(false);
		plantarse.setEnabled(false);
		if (veces == 0){
			resultado.setText(StringsConstants.YOU_LOSE);
		}
		else if (veces == 1){
			resultado.setText(StringsConstants.TIE);
		}
		else{
			resultado.setText(StringsConstants.YOU_WIN);
			// Runs after the money is saved and the result is shown, and only for a win.
			ganada();
		}
	}
	// A won hand's gain is its stake. Missions only move from 1 (active) to 2 (done).
	void ganada(){
		SharedPreferences prefe=getSharedPreferences(StringsConstants.DATOS, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefee=prefe.edit();
		int tuyos = puntos(cartasjugador);
		// Missions 30, 50 and 74 complete only when the won stake sets a new record. The missions
		// below are checked on every win.
		if (apuesta > recordBlackjack){
			recordBlackjack = apuesta;
			prefee.putInt(StringsConstants.RECORDBLACKJACK, recordBlackjack);
			mostrarrecord.setText(StringsConstants.RECORD+formatter.format(recordBlackjack)+" €");
			if (m30 == 1){
				m30 = 2;
				prefee.putInt(StringsConstants.M_30, m30);
			}
			if (m50 == 1){
				m50 = 2;
				prefee.putInt(StringsConstants.M_50, m50);
			}
			if (m74 == 1){
				m74 = 2;
				prefee.putInt(StringsConstants.M_74, m74);
			}
		}
		if (m9 == 1 && apuesta >= 200){
			m9 = 2;
			prefee.putInt(StringsConstants.M_9, m9);
		}
		// tuyos is the winning hand's score, so 21 and 20 here also count hands won through a
		// dealer bust.
		if (m17 == 1 && tuyos == 21){
			m17 = 2;
			prefee.putInt(StringsConstants.M_17, m17);
		}
		if (m45 == 1 && tuyos == 20){
			m45 = 2;
			prefee.putInt(StringsConstants.M_45, m45);
		}
		if (m62 == 1 && apuesta == 20000){
			m62 = 2;
			prefee.putInt(StringsConstants.M_62, m62);
		}
		if (m71 == 1 && apuesta == 35000){
			m71 = 2;
			prefee.putInt(StringsConstants.M_71, m71);
		}
		// All record and mission changes from one win are written in this single commit.
		prefee.commit();
	}
	void guardardinero(){
		// Shows and saves the total together, both at each deal and at the end of every hand.
		mostrardinero.setText(formatter.format(dinerototal)+"€");
		SharedPreferences prefe=getSharedPreferences(StringsConstants.DATOS, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefee=prefe.edit();
		prefee.putLong(StringsConstants.DINEROTOTAL, dinerototal);
		prefee.commit();
	}
	void nohasapostao(){
		toast.setText(StringsConstants.BET_SOME_MONEY);
		toast.show();
	}
	void nodinero(){
		toast.setText(StringsConstants.YOU_DO_NOT_HAVE_ENOUGH_MONEY);
		toast.show();
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.casino, menu);
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean bol=true;
		switch (item.getItemId()) {
	    case R.id.Main:
	     bol= true;
	     // Each menu target replaces this screen: finish removes it, so Back from the new screen
	     // does not return here.
	     startActivity(new Intent(this, MainActivity.class));
	    finish();
	     break;
	    case R.id.Movil:
	     bol= true;
	     startActivity(new Intent(this, Movil.class));
	    finish();
	     break;
	    case R.id.Ciudad:
	     bol= true;
	     startActivity(new Intent(this, Ciudad.class));
	    finish();
	     break;
	    case R.id.Casa:
	     bol= true;
	     startActivity(new Intent(this, Casa.class));
	    finish();
	     break;
	    case R.id.Online:
	     bol= true;
	     startActivity(new Intent(this, MainActivity2.class));
	    finish();
	     break;
	    default:
	     bol = super.onOptionsItemSelected(item);
	    }
	    return bol;
	   }
	@Override
	public void onBackPressed() {
	  // Back always goes to Casino, whichever screen came before.
	  startActivity(new Intent(this, Casino.class));
	  finish();
	  }
	@Override
	protected void onStop() {
		super.onStop();
		toast.cancel();
	}
}
