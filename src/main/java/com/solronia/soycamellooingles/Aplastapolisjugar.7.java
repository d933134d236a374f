package com.solronia.soycamellooingles;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Board activity with 24 cell buttons. Each cell's state sits in parallel fields with the same
 * suffix: cerdoN is the button, siN, muerteN and gorraN are its flags.
 */
public class Aplastapolisjugar extends Activity implements OnClickListener {
	TextView jamones;
	
	/**
	 * limite bounds the random pick in nivel25, giving 1..limite, so 1..3. acierto holds the
	 * number of cells flagged with si in the current level.
	 */
	int limite = 3,acierto=0;
	
	Button cerdo1 ,cerdo2 ,cerdo3 ,cerdo4 ,cerdo5 ,cerdo6 ,cerdo7 ,cerdo8 ,cerdo9 ;	
	Button cerdo10 ,cerdo11 ,cerdo12 ,cerdo13 ,cerdo14 ,cerdo15 ,cerdo16 ,cerdo17 ,cerdo18 ;
	Button cerdo19 ,cerdo20 ,cerdo21 ,cerdo22 ,cerdo23 ,cerdo24 ;
	
	int si1,si2,si3,si4,si5,si6,si7,si8,si9
	,si10,si11,si12,si13,si14,si15,si16,si17
	,si18,si19,si20,si21,si22,si23,si24;
	
	/**
	 * Each flag is 1 once its level has been picked in the current cycle of rondafinal. There is
	 * one flag per level 1..25, in the same order as the rondafin branches.
	 */
	int axf=0,bxf=0,cxf=0,dxf=0,ef=0,ff=0;//Controla si un nivel se ha mostrado 
	int gf=0,hf=0,jf=0,kf=0,lf=0,mf=0,nf=0;
	int of=0,pf=0,qf=0,rf=0,sf=0,tf=0,uf=0;
	int vf=0,v1f=0,v2f=0,v3f=0,v4f=0;
	
	/**
	 * limite2 must equal the number of level flags, 25, so every level can be picked. veces counts
	 * levels shown in this cycle and goes back to 0 after all 25. veces2 is never reset in this
	 * method.
	 */
	int limite2=25,veces=0,veces2=0;//rondafinal
	int jamon=0;	
	/**
	 * Raised by 2 every time rondafinal starts a level.
	 */
	int tempo=8;
	
	
	int muerte1,muerte2,muerte3,muerte4,muerte5,muerte6,muerte7,muerte8,muerte9,muerte10,muerte11,muerte12;
	int muerte13,muerte14,muerte15,muerte16,muerte17,muerte18,muerte19,muerte20,muerte21,muerte22,muerte23,muerte24;
	int gorra1,gorra2,gorra3,gorra4,gorra5,gorra6,gorra7,gorra8,gorra9,gorra10,gorra11,gorra12;
	int gorra13,gorra14,gorra15,gorra16,gorra17,gorra18,gorra19,gorra20,gorra21,gorra22,gorra23,gorra24;
	
	ImageView colores;
	
	Drawable colorin,colorin2;
	
	Timer timerr;
	Runnable updateTask;
	
	
	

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
			
			colorin =getDrawa(R.drawable.mancharoja);
			colorin2 =getDrawa(R.drawable.cerdorojo);
			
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
			
			colorin =getDrawa(R.drawable.mancharoja);
			colorin2 =getDrawa(R.drawable.cerdorojo);
			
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
			
			colorin =getDrawa(R.drawable.mancharoja);
			colorin2 =getDrawa(R.drawable.cerdorojo);
			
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
		
		if (rondafin==1&&axf==0){
			axf=1;
			veces++;
			veces2++;
			jamon++;
			// Score and timer bonus are applied before the level's layout is drawn.
			jamones.setText(jamon+StringsConstants.PTS);
			tempo+=2;
			nivel1();

			
		}else if (rondafin==2&&bxf==0){
			bxf=1;
			veces++;
			veces2++;
			jamon++;
			jamones.setText(jamon+StringsConstants.PTS);
			tempo+=2;
			nivel2();

			
		}else if (rondafin==3&&cxf==0){
			cxf=1;
			veces++;
			veces2++;
			jamon++;
			jamones.setText(jamon+StringsConstants.PTS);
			tempo+=2;
			nivel3();

			
		}else if (rondafin==4&&dxf==0){
			dxf=1;
			veces++;
			veces2++;
			jamon++;
			jamones.setText(jamon+StringsConstants.PTS);
			tempo+=2;
			nivel4();

			
		}else if (rondafin==5&&ef==0){
			ef=1;
			veces++;
			veces2++;
			jamon++;
			jamones.setText(jamon+StringsConstants.PTS);
			tempo+=2;
			nivel5();
			
		}else if (rondafin==6&&ff==0){
			ff=1;
			veces++;
			veces2++;
			jamon++;
			jamones.setText(jamon+StringsConstants.PTS);
			tempo+=2;
			nivel6();

			
		}else if (rondafin==7&&gf==0){
			gf=1;
			veces++;
			veces2++;
			jamon++;
			jamones.setText(jamon+StringsConstants.PTS);
			tempo+=2;
			nivel7();

			
		}else if (rondafin==8&&hf==0){
			hf=1;
			veces++;
			veces2++;
			jamon++;
			jamones.setText(jamon+StringsConstants.PTS);
			tempo+=2;
			nivel8();

			
		}else if (rondafin==9&&jf==0){
			jf=1;
			veces++;
			veces2++;
			jamon++;
			jamones.setText(jamon+StringsConstants.PTS);
			tempo+=2;
			nivel9();

			
		}else if (rondafin==10&&kf==0){
			kf=1;
			veces++;
			veces2++;
			jamon++;
			jamones.setText(jamon+StringsConstants.PTS);
			tempo+=2;
			nivel10();

			
		}else if (rondafin==11&&lf==0){
			lf=1;
			veces++;
			veces2++;
			jamon++;
			jamones.setText(jamon+StringsConstants.PTS);
			tempo+=2;
			nivel11();

			
		}else if (rondafin==12&&mf==0){
			mf=1;
			veces++;
			veces2++;
			jamon++;
			jamones.setText(jamon+StringsConstants.PTS);
			tempo+=2;
			nivel12();

			
		}else if (rondafin==13&&nf==0){
			nf=1;
			veces++;
			veces2++;
			jamon++;
			jamones.setText(jamon+StringsConstants.PTS);
			tempo+=2;
			nivel13();
			
		}else if (rondafin==14&&of==0){
			of=1;
			veces++;
			veces2++;
			jamon++;
			jamones.setText(jamon+StringsConstants.PTS);
			tempo+=2;
			nivel14();

			
		}else if (rondafin==15&&pf==0){
			pf=1;
			veces++;
			veces2++;
			jamon++;
			jamones.setText(jamon+StringsConstants.PTS);
			tempo+=2;
			nivel15();
			
		}else if (rondafin==16&&qf==0){
			qf=1;
			veces++;
			veces2++;
			jamon++;
			jamones.setText(jamon+StringsConstants.PTS);
			tempo+=2;
			nivel16();
			
		}else if (rondafin==17&&rf==0){
			rf=1;
			veces++;
			veces2++;
			jamon++;
			jamones.setText(jamon+StringsConstants.PTS);
			tempo+=2;
			nivel17();
			
		}else if (rondafin==18&&sf==0){
			sf=1;
			veces++;
			veces2++;
			jamon++;
			jamones.setText(jamon+StringsConstants.PTS);
			tempo+=2;
			nivel18();

			
		}else if (rondafin==19&&tf==0){
			tf=1;
			veces++;
			veces2++;
			jamon++;
			jamones.setText(jamon+StringsConstants.PTS);
			tempo+=2;
			nivel19();

			
		}else if (rondafin==20&&uf==0){
			uf=1;
			veces++;
			veces2++;
			jamon++;
			jamones.setText(jamon+StringsConstants.PTS);
			tempo+=2;
			nivel20();
			
		}else if (rondafin==21&&vf==0){
			vf=1;
			veces++;
			veces2++;
			jamon++;
			jamones.setText(jamon+StringsConstants.PTS);
			tempo+=2;
			nivel21();

			
		}else if (rondafin==22&&v1f==0){
			v1f=1;
			veces++;
			veces2++;
			jamon++;
			jamones.setText(jamon+StringsConstants.PTS);
			tempo+=2;
			nivel22();
			
		}else if (rondafin==23&&v2f==0){
			v2f=1;
			veces++;
			veces2++;
			jamon++;
			jamones.setText(jamon+StringsConstants.PTS);
			tempo+=2;
			nivel23();
			
		}else if (rondafin==24&&v3f==0){
			v3f=1;
			veces++;
			veces2++;
			jamon++;
			jamones.setText(jamon+StringsConstants.PTS);
			tempo+=2;
			nivel24();

			
		}else if (rondafin==25&&v4f==0){
			v4f=1;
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
				axf=0;
				bxf=0;
				cxf=0;
				dxf=0;
				ef=0;
				ff=0;
				gf=0;
				hf=0;
				jf=0;
				kf=0;
				
				lf=0;
				mf=0;
				nf=0;
				of=0;
				pf=0;
				qf=0;
				rf=0;
				sf=0;
				tf=0;
				uf=0;
				
				vf=0;
				v1f=0;
				v2f=0;
				v3f=0;
				v4f=0;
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
		timerr = new Timer(StringsConstants.DIGITAL_CLOCK);
		timerr.scheduleAtFixedRate(new TimerTask() {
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
	public Drawable getDrawa (int x){
		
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
