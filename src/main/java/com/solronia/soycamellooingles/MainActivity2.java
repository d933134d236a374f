/*
 * Shows the saved player name, money and roulette record. The upload button sends the money and
 * the record to two league tables through LeagueServer, then lists each table as the league
 * returns it. The values sent are the ones read in onCreate, so money changed elsewhere after this
 * screen opened is not sent until it is opened again. Uploading also moves mission 43 from active
 * to done.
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
import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;
import java.util.Map;

import league.LeagueServer;

/**
 * Online league. The player's name is sent with the money to the table of the richest and with
 * the roulette record to the roulette table; both tables are then shown as the league answers
 * them, highest first.
 */
public class MainActivity2 extends Activity {
TextView nombreelegido, mostrardinero, mostrarrecordrule, tablaricos, tablaruleta;
NumberFormat formatter;
long dinerototal, recordRuleta;
String nombre;
/**
 * Mission 43 state as read at start, 0 when never saved.
 */
int missionProgress43;
Button subir;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main2);
		 Typeface font = Typeface.createFromAsset(getAssets(), StringsConstants.ARIZONIA_REGULAR_TTF);
		 // Título del actionbar con la fuente cargada arriba
		 int titleId = Resources.getSystem().
				 getIdentifier( StringsConstants.ACTION_BAR_TITLE, StringsConstants.ID, StringsConstants.ANDROID);
		 TextView titulobarra = (TextView) findViewById(titleId);
		 if (titulobarra != null) {
			 titulobarra.setTextColor(Color.WHITE);
			 titulobarra.setTypeface(font);
			 titulobarra.setTextSize(30);
		 }
		 // The title text is set through setTitle, after the bar view has been styled.
		 setTitle(StringsConstants.ONLINE_LEAGUE);
		 formatter = new DecimalFormat("###,###,###");
		 nombreelegido = (TextView)findViewById(R.id.nombreonline);
		 nombreelegido.setTypeface(font);
		 mostrardinero = (TextView)findViewById(R.id.dinerototal);
		 mostrarrecordrule = (TextView)findViewById(R.id.recordruletaonline);
		 tablaricos = (TextView)findViewById(R.id.tablaricos);
		 tablaruleta = (TextView)findViewById(R.id.tablaruleta);
		 subir = (Button)findViewById(R.id.subironline);
		 SharedPreferences prefe=getSharedPreferences(StringsConstants.DATOS, Context.MODE_PRIVATE);
		 // Final so the click listener can use it; it is committed only when mission 43 changes.
		 final SharedPreferences.Editor prefee=prefe.edit();
		 // AVATAR is the name shown and uploaded when none has been chosen.
		 nombre = prefe.getString(StringsConstants.NOMBREELEGIDO, StringsConstants.AVATAR);
		 nombreelegido.setText(nombre);
		 dinerototal = prefe.getLong(StringsConstants.DINEROTOTAL, 500);
		 mostrardinero.setText(formatter.format(dinerototal)+"€");
		 recordRuleta = prefe.getLong(StringsConstants.RECORDRULETA, 500);
		 mostrarrecordrule.setText(StringsConstants.ROULETTE_RECORD+": "+formatter.format(recordRuleta)+" €");
		 missionProgress43 = prefe.getInt(StringsConstants.M_43, 0);
		 subir.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Both submissions are made before either table is read, so each table can
					// include this player's new entry.
					LeagueServer.submit(StringsConstants.TABLA_RICOS, nombre, dinerototal);
					LeagueServer.submit(StringsConstants.TABLA_RULETA, nombre, recordRuleta);
					tablaricos.setText(StringsConstants.THE_RICHEST+lineas(LeagueServer.table(StringsConstants.TABLA_RICOS)));
					tablaruleta.setText(StringsConstants.ROULETTE_RECORD+lineas(LeagueServer.table(StringsConstants.TABLA_RULETA)));
					// Uploading the roulette score completes mission 43 when it is active.
					if (missionProgress43 == 1){
						// The in-memory copy also becomes 2, so later uploads on this screen do
						// not write it again.
						missionProgress43 = 2;
						prefee.putInt(StringsConstants.M_43, missionProgress43);
						prefee.commit();
					}
				}
		 });
	}
	/** One line a player, in the order the league answered: position, name and figure. */
	String lineas(List<Map.Entry<String, Long>> tabla){
		StringBuilder texto = new StringBuilder();
		int puesto = 1;
		for (Map.Entry<String, Long> fila : tabla){
			// Example: one entry with key "Avatar" and value 1500 gives a new line "1. Avatar
			// 1,500€" in an English locale. An empty table gives an empty string, leaving only the
			// heading.
			texto.append("\n").append(puesto).append(". ").append(fila.getKey()).append(" ")
					.append(formatter.format(fila.getValue())).append("€");
			puesto++;
		}
		return texto.toString();
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean bol=true;
		switch (item.getItemId()) {
	    case R.id.Main:
	     bol= true;
	     // Each other section replaces this screen and finishes it, so Back from there does not
	     // return here.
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
	    // Already on the league screen: it stays.
	    case R.id.Online:
	     bol= true;
	     break;
	    default:
	     bol = super.onOptionsItemSelected(item);
	    }
	    return bol;
	   }
	@Override
	public void onBackPressed() {
	  // Back always goes to MainActivity.
	  startActivity(new Intent(this, MainActivity.class));
	  finish();
	  }
}
