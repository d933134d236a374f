/*
 * Runs one timed bingo round. onCreate loads money, stake and mission states from shared
 * preferences, deals the card into the cell views and schedules the sacarbola Runnable on the
 * main-thread Handler. Each run draws one unseen ball, marks matching cells, pays the first line
 * once, then either ends through fin or schedules the next ball. cobrar and guardarmision write to
 * the preferences at once with commit, so prizes and missions already written stay saved if the
 * player leaves mid-round.
 */
package com.solronia.soycamellooingles;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Random;

/**
 * The bingo game Bingoinicio opens after taking the stake. A card of 15 numbers from 1 to 90 in
 * three rows of five; one ball a second, 70 at most. The first full row is a line and pays 2
 * times the stake, the full card is a bingo, pays 10 times the stake and ends the game.
 */
public class Bingo extends Activity {
	TextView mostrardinero, mostrarapostado, mostrarbola;
	TextView[] casillas = new TextView[15];
	int[] idscasillas = {R.id.carton1, R.id.carton2, R.id.carton3, R.id.carton4, R.id.carton5,
			R.id.carton6, R.id.carton7, R.id.carton8, R.id.carton9, R.id.carton10,
			R.id.carton11, R.id.carton12, R.id.carton13, R.id.carton14, R.id.carton15};
	int[] carton = new int[15];
	boolean[] marcadas = new boolean[15];
	/**
	 * Indexed directly by ball number 1 to 90, so slot 0 is never used.
	 */
	boolean[] salidas = new boolean[91];
	/**
	 * linea stays 0 until a line is paid, then 1, so the line prize is paid at most once per
	 * round.
	 */
	int dineroapostado, bolas = 0, linea = 0, m77, m83, m86, m90;
	/**
	 * pagado adds up every prize of this round; inicio is the uptime base that all ball times are
	 * counted from.
	 */
	long dinerototal, pagado = 0, inicio;
	NumberFormat formatter;
	AlertDialog.Builder dialogo1;
	Handler handler = new Handler();
	Runnable sacarbola;
	Random r = new Random();
	private Toast toast = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bingo);
		// A single Toast is reused through setText and cancelled in onDestroy.
		toast = Toast.makeText(getApplicationContext(), "", Toast.LENGTH_SHORT);
		Typeface font = Typeface.createFromAsset(getAssets(), StringsConstants.ARIZONIA_REGULAR_TTF);
		// Título del actionbar con la fuente cargada arriba
		int titleId = Resources.getSystem().
				getIdentifier(StringsConstants.ACTION_BAR_TITLE, StringsConstants.ID, StringsConstants.ANDROID);
		TextView titulobarra = (TextView) findViewById(titleId);
		// The lookup can fail to find the system action-bar title, so the styling is skipped when
		// no view comes back.
		if (titulobarra != null) {
			titulobarra.setTextColor(Color.WHITE);
			titulobarra.setTypeface(font);
			titulobarra.setTextSize(30);
			titulobarra.setText(StringsConstants.BINGO);
		}
		// Groups thousands with the default locale's separator, for example 1234567 becomes
		// 1,234,567 or 1.234.567.
		formatter = new DecimalFormat("###,###,###");
		dialogo1 = new AlertDialog.Builder(this);
		mostrardinero = (TextView)findViewById(R.id.dinerototal);
		mostrarapostado = (TextView)findViewById(R.id.apostadobingo);
		mostrarbola = (TextView)findViewById(R.id.bolabingo);
		SharedPreferences prefe=getSharedPreferences(StringsConstants.DATOS, Context.MODE_PRIVATE);
		// Bingoinicio has already taken the stake from the money.
		dinerototal = prefe.getLong(StringsConstants.DINEROTOTAL, 500);
		dineroapostado = prefe.getInt(StringsConstants.DINERAPOSTADOBINGO, 0);
		m77 = prefe.getInt(StringsConstants.M_77, 0);
		m83 = prefe.getInt(StringsConstants.M_83, 0);
		m86 = prefe.getInt(StringsConstants.M_86, 0);
		m90 = prefe.getInt(StringsConstants.M_90, 0);
		mostrardinero.setText(formatter.format(dinerototal)+"€");
		mostrarapostado.setText(StringsConstants.STAKE+formatter.format(dineroapostado)+"€");
		// 15 different numbers; each row of five is shown in order.
		int puestos = 0;
		// Repeats are simply redrawn; this ends because only 15 of the 90 numbers are needed.
		while (puestos < 15){
			int n = r.nextInt(90) + 1;
			boolean repetido = false;
			for (int i = 0; i < puestos; i++){
				if (carton[i] == n){
					repetido = true;
				}
			}
			if (!repetido){
				carton[puestos] = n;
				puestos++;
			}
		}
		for (int fila = 0; fila < 3; fila++){
			// Sorting only inside each slice of five keeps every number in its own row, which
			// hayfila relies on.
			Arrays.sort(carton, fila * 5, fila * 5 + 5);
		}
		for (int i = 0; i < 15; i++){
			casillas[i] = (TextView)findViewById(idscasillas[i]);
			casillas[i].setText("" + carton[i]);
		}
		sacarbola = new Runnable() {
			@Override
			public void run() {
				int n;
				// Redraws already drawn numbers; at most 70 balls are ever drawn, so a free number
				// always remains.
				do {
					n = r.nextInt(90) + 1;
				} while (salidas[n]);
				salidas[n] = true;
				bolas++;
				mostrarbola.setText(StringsConstants.BALL + n + " (" + bolas + "/70)");
				for (int i = 0; i < 15; i++){
					// Card numbers are distinct, so at most one cell matches the ball.
					if (carton[i] == n){
						marcadas[i] = true;
						casillas[i].setBackgroundColor(Color.YELLOW);
						casillas[i].setTextColor(Color.BLACK);
					}
				}
				if (linea == 0 && hayfila()){
					linea = 1;
					// Casting to long before multiplying keeps a large int stake from overflowing.
					cobrar((long) dineroapostado * 2);
					toast.setText(StringsConstants.LINE);
					toast.show();
					if (m77 == 1){
						m77 = 2;
						guardarmision(StringsConstants.M_77, m77);
					}
				}
				int marcadasya = 0;
				for (int i = 0; i < 15; i++){
					if (marcadas[i]){
						marcadasya++;
					}
				}
				// The full-card check comes after the line check, so one ball can pay both: a
				// stake of 100 then pays 200 plus 1000, leaving pagado at 1200.
				if (marcadasya == 15){
					cobrar((long) dineroapostado * 10);
					if (m86 == 1 && dineroapostado > 20000){
						m86 = 2;
						guardarmision(StringsConstants.M_86, m86);
					}
					fin(true);
				}
				else if (bolas == 70){
					// Ending on the 70th ball still keeps any line prize already paid.
					fin(false);
				}
				else{
					// Ball k is due at inicio + k*1000, so after ball 3 the next is set for inicio
					// + 4000 however late this run was.
					handler.postAtTime(sacarbola, inicio + (bolas + 1) * 1000);
				}
			}
		};
		// Each ball is timed from the start, so the balls keep one a second without drifting.
		inicio = SystemClock.uptimeMillis();
		handler.postAtTime(sacarbola, inicio + 1000);
	}
	boolean hayfila(){
		for (int fila = 0; fila < 3; fila++){
			boolean llena = true;
			for (int i = fila * 5; i < fila * 5 + 5; i++){
				if (!marcadas[i]){
					llena = false;
				}
			}
			if (llena){
				return true;
			}
		}
		return false;
	}
	// Each prize goes into the money and is saved at once.
	void cobrar(long premio){
		pagado = pagado + premio;
		dinerototal = dinerototal + premio;
		mostrardinero.setText(formatter.format(dinerototal)+"€");
		SharedPreferences prefe=getSharedPreferences(StringsConstants.DATOS, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefee=prefe.edit();
		prefee.putLong(StringsConstants.DINEROTOTAL, dinerototal);
		// commit writes synchronously before the screen moves on.
		prefee.commit();
	}
	// Missions only move from 1 (active) to 2 (done).
	void guardarmision(String clave, int valor){
		SharedPreferences prefe=getSharedPreferences(StringsConstants.DATOS, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefee=prefe.edit();
		prefee.putInt(clave, valor);
		prefee.commit();
	}
	void fin(boolean hecho){
		// The profit is what the game paid less the stake.
		long ganancia = pagado - dineroapostado;
		if (m83 == 1 && ganancia >= 100000){
			m83 = 2;
			guardarmision(StringsConstants.M_83, m83);
		}
		if (m90 == 1 && ganancia >= 200000){
			m90 = 2;
			guardarmision(StringsConstants.M_90, m90);
		}
		// The same builder is used for both endings; only the title differs.
		dialogo1.setTitle(hecho ? StringsConstants.BINGO : StringsConstants.GAME_OVER);
		dialogo1.setMessage(StringsConstants.YOU_WON + formatter.format(pagado) + "€");
		dialogo1.setIcon(R.drawable.ic_launcher);
		dialogo1.setCancelable(false);
		dialogo1.setPositiveButton(StringsConstants.OK, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
				startActivity(new Intent(Bingo.this, Bingoinicio.class));
				finish();
			}
		});
		dialogo1.show();
	}
	@Override
	public void onBackPressed() {
		// Pending balls are removed first so no draw runs on a finished activity.
		handler.removeCallbacks(sacarbola);
		startActivity(new Intent(this, Ciudad.class));
		finish();
	}
	@Override
	protected void onDestroy() {
		// Removes any pending ball when the activity goes away by other means than back or the
		// dialog.
		handler.removeCallbacks(sacarbola);
		toast.cancel();
		super.onDestroy();
	}
}
