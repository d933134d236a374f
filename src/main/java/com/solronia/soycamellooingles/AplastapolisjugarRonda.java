/*
 * Sets up the smash cops board for each new level and keeps the round's clock ticking. rondafinal
 * clears every pig's target, cap and death flag, shows and enables all 24 pigs, then draws a level
 * 1..25 not yet seen in this cycle. It raises the counters, adds two to tempo and calls that
 * level's builder, which hides pigs and sets flags on the cleared board. nivel25 is one such
 * builder: the red color is fixed and 13 pigs are targets. comenzartimer starts a Timer that hands
 * updateTask to the UI thread once a second, and the tap handler calls rondafinal again each time
 * a level's targets run out.
 */
package com.solronia.soycamellooingles;

import android.view.View;
import java.util.Timer;
import java.util.Random;
import java.util.TimerTask;

/**
 * Smash cops level 25, the draw of the next level and the round's one-second clock.
 */
public abstract class AplastapolisjugarRonda extends AplastapolisjugarNiveles20a24 {
	
	/**
	 * Each flag is 1 once its level has been picked in the current cycle of rondafinal. There is
	 * one flag per level 1..25, in the same order as the rondafin branches.
	 *///Controla si un nivel se ha mostrado
	
	/**
	 * limite2 must equal the number of level flags, 25, so every level can be picked. veces counts
	 * levels shown in this cycle and goes back to 0 after all 25. veces2 is never reset in this
	 * method.
	 *///rondafinal	
	
	
	

	public void nivel25(){
		
		// Runs after rondafinal has reset every flag and shown all pigs. Pigs 2, 14 and 20 get the
		// muerterojo look, the other visible ones get cerdorojo, and pigs 5, 8, 11, 17 and 21 to
		// 24 are taken out of play.
		cerdo1.setBackgroundResource(R.drawable.cerdorojo);
		cerdo2.setBackgroundResource(R.drawable.muerterojo);
		cerdo3.setBackgroundResource(R.drawable.cerdorojo);
		cerdo4.setBackgroundResource(R.drawable.cerdorojo);
		// Hiding a view does not change its enabled state, so both calls are made for each removed
		// pig; it then neither shows nor takes taps.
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
		
		// These death flags must be set after rondafinal's reset, which zeroes every muerte flag.
		// The three match the pigs drawn with muerterojo, and a tap on any of them costs a life in
		// onClick.
		muerte2=1;
		muerte20=1;
		muerte14=1;
		
		// eleccion is 1, 2 or 3 while limite is 3. A value above 3 would match no branch, leaving
		// every si flag at 0 and acierto unchanged.
		Random r = new Random();
		int eleccion = r.nextInt(limite) + 1;
		
		if (eleccion==1){
			
			// Every branch shows the rojo color and marks the same 13 red pigs, so whichever value
			// is drawn, the level comes out the same.
			colores.setImageResource(R.drawable.rojo);
			
			// The targets are the 13 cerdorojo pigs, meaning every visible pig except the three
			// death pigs: 16 visible minus pigs 2, 14 and 20.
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
			
			// colorin is what a hit pig shows during its 300 ms before hiding. colorin2 is what a
			// capped pig shows once its cap is knocked off.
			colorin =getDrawableCompat(R.drawable.mancharoja);
			colorin2 =getDrawableCompat(R.drawable.cerdorojo);
			
			// acierto must equal the number of si flags set, here 13, because onClick calls
			// rondafinal only when the count reaches 0.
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
	 * Called by onClick when a level's last target goes, and by itself after a repeated draw.
	 * Everything before the draw undoes what the previous level set, so every level builder starts
	 * from the same board.
	 */
	public void rondafinal(){
		
		// Clearing target flags first means a pig left over from the last level is not a target
		// unless the new level marks it again.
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
		
		// Without this reset, the death pigs of the last level would still cost a life in the new
		// one.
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
		
		// Caps are cleared too, so a cap lasts only for the level that set it.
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
		
		// Visibility and enabled state are both restored. This undoes the hides and disables left
		// by the last level and by onClick's hit, error and death paths.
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
		// rondafin is 1..25. With limite2 at 25, every level has the same chance on each draw.
		int rondafin = r.nextInt(limite2) + 1;
		
		// A branch runs only if its level is unseen in this cycle. It marks the level seen, counts
		// it, adds a point shown in jamones and gives two more seconds, and only then builds the
		// level. Example: tempo 8 becomes 10 before nivel1 runs.
		if (rondafin==1&&nivelvisto1==0){
			nivelvisto1=1;
			veces++;
			veces2++;
			jamon++;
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
			
			// A draw that hits an already seen level lands here. The flags and veces are cleared
			// only when all 25 levels have been seen; otherwise the draw is simply repeated.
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
			// The repeat runs the whole method again, reset included. With 24 levels seen, each
			// draw finds the one unseen level with chance 1 in 25, so about 24 repeats are
			// expected on average near the end of a cycle.
			rondafinal();
			
		}
		
	}
	
	
	
/**
 * Starts a new clock on each call and stores it in timer. It does not cancel an earlier clock, so
 * the pause path cancels the old one before calling this again.
 */
public void comenzartimer() {
		
		timer = new Timer(StringsConstants.DIGITAL_CLOCK);
		// The first tick comes after 1 ms, then one every 1000 ms. At a fixed rate, late ticks run
		// close together to catch up.
		timer.scheduleAtFixedRate(new TimerTask() {
			@Override
			public void run() {
				// run executes on the Timer's own thread, and views may only be touched on the UI
				// thread, so updateTask is posted there.
				runOnUiThread(updateTask);
			}
		}, 1, 1000);
	}
}
