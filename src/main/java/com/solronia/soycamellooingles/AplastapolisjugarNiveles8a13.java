/*
 * Sets up the boards for levels 8 to 13 on the 24 inherited cerdo buttons. Each nivel method gives
 * every cerdo a background drawable or hides and disables it, then draws eleccion from 1 to
 * limite. For draws 1 to 3 it shows the matching colour in colores, raises the si flag of each
 * cerdo drawn in that colour, stores that colour's splash drawable in colorin and sets acierto to
 * the number of si flags raised. nivel13 also raises muerte flags for its six muerte cerdos and,
 * per colour, gorra flags and colorin2. The methods read only limite and none clears a flag, so
 * flags raised earlier stay at 1.
 */
package com.solronia.soycamellooingles;

import android.widget.Button;
import java.util.Random;

/**
 * Smash cops levels 8 to 13.
 */
public abstract class AplastapolisjugarNiveles8a13 extends AplastapolisjugarNiveles1a7 {
	/**
	 * colorin holds the splash drawable for the chosen colour. colorin2 is set only by nivel13, to
	 * the plain, capless pig of the chosen colour.
	 */
	// si<n> = 1 marks pig n as one of the pigs of the chosen colour

	public void nivel8() {
		// nivel8 has three groups: rosa at 2, 3, 4, 9, 10, 11; negro at 13, 14, 15, 22, 23; and
		// verde at 5, 7, 8, 12, 16, 17, 18, 20, 21. cerdo1, 6, 19 and 24 are hidden, giving 6 + 5
		// + 9 + 4 = 24. Hidden cerdos get INVISIBLE, which keeps their layout space, and
		// setEnabled(false), so they ignore taps.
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
		// nextInt(limite) gives 0 to limite-1, so eleccion is 1 to limite, and limite must be
		// positive or nextInt throws. With limite above 3, a draw of 4 or more matches no branch
		// and sets no colour, flags or acierto.
		int eleccion = r.nextInt(limite) + 1;
		if (eleccion == 1) {
			colores.setImageResource(R.drawable.rosa);
			// These are the six cerdos given cerdorosa above. The si flags must list exactly the
			// visible cerdos of the drawn colour for acierto to match them.
			si2 = 1;
			si3 = 1;
			si4 = 1;
			si11 = 1;
			si10 = 1;
			si9 = 1;
			// getDrawableCompat is called with the splash image of the chosen colour, and its result is
			// kept in colorin.
			colorin = getDrawableCompat(R.drawable.mancharosa);
			// acierto is set in each branch to the count of si flags that branch raised: 6 here, 5
			// for negro and 9 for verde. Its value therefore depends on which colour is drawn.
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
	 * nivel9 keeps the groups of nivel8 but recolours rosa to cerdorojo and negro to cerdoazul. It
	 * also hides cerdo12 and cerdo18, which were verde in nivel8, so the verde group drops from
	 * nine cerdos to seven.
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
		// The same 1-to-limite draw as in nivel8 picks rojo, azul or verde.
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
			// azul covers positions 13, 14, 15, 22 and 23, the same five cells the negro group
			// used in nivel8, so acierto is again 5.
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
			// The seven verde cerdos left after hiding 12 and 18 are 5, 7, 8, 16, 17, 20 and 21,
			// so acierto is 7.
			acierto = 7;
		}
	}

	/**
	 * nivel10 leaves only eight cerdos visible: cerdorojo at 3, 9, 21 and 22, cerdomarron at 4, 15
	 * and 16, and cerdoamarillo at 10. The other sixteen are hidden and disabled, so the three
	 * colours give acierto 4, 3 and 1.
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
			// The four rojo cerdos 3, 9, 21 and 22 are flagged, in descending order, which has no
			// effect on the result.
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
			// Drawing amarillo flags the single cerdo10, giving acierto = 1, the smallest value in
			// this file.
			colores.setImageResource(R.drawable.amarillo);
			si10 = 1;
			colorin = getDrawableCompat(R.drawable.manchaamarilla);
			acierto = 1;
		}
	}

	/**
	 * nivel11 board: verde at 1, 3, 4, 15, 24; azul at 7, 10, 13, 21, 22; marron at 9, 16, 19, 20;
	 * and ten hidden cerdos (2, 5, 6, 8, 11, 12, 14, 17, 18, 23). That makes 5 + 5 + 4 + 10 = 24.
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
		// The verde branch flags the five cerdoverde positions, so acierto = 5. The marron branch
		// flags four and the azul branch five.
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
	 * nivel12 board: rojo at 3, 21, 22, 24; negro at 4, 7, 8, 12, 13, 16, 23; rosa at 9, 10, 15,
	 * 17, 19; and eight hidden cerdos (1, 2, 5, 6, 11, 14, 18, 20). That makes 4 + 7 + 5 + 8 = 24.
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
			// The negro branch raises seven si flags (23, 13, 12, 8, 7, 4, 16), matching acierto =
			// 7 and the seven cerdonegro positions.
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
			// The five cerdorosa cerdos 9, 10, 15, 17 and 19 are flagged, so acierto = 5.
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
	 * nivel13 gives each of azul, amarillo and verde five cerdos drawn with a gorra drawable and
	 * two drawn with the matching muerte drawable. cerdo4, 10 and 21 are hidden, giving 3 × 7 + 3
	 * = 24. Azul gorra cerdos are 1, 3, 6, 19, 22 with muerteazul at 2 and 5. Amarillo gorra
	 * cerdos are 7, 8, 11, 12, 23 with muerteamarillo at 9 and 20. Verde gorra cerdos are 13, 14,
	 * 15, 17, 24 with muerteverde at 16 and 18.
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
		// All six muerte flags are raised before the draw, covering the muerte cerdos of every
		// colour, not just the colour drawn.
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
			// si covers only the five cerdoverdegorra cerdos. gorra also covers the muerteverde
			// cerdos 16 and 18, so seven gorra flags go up while acierto stays 5, counting si
			// only.
			si13 = 1;
			si14 = 1;
			si15 = 1;
			si17 = 1;
			si24 = 1;
			gorra13 = 1;
			gorra14 = 1;
			gorra15 = 1;
			gorra16 = 1;
			gorra17 = 1;
			gorra18 = 1;
			gorra24 = 1;
			colorin = getDrawableCompat(R.drawable.manchaverde);
			colorin2 = getDrawableCompat(R.drawable.cerdoverde);
			acierto = 5;
		} else if (eleccion == 2) {
			colores.setImageResource(R.drawable.azul);
			// The azul branch has the same shape: si for 1, 3, 6, 19, 22, and gorra for those plus
			// the muerteazul cerdos 2 and 5.
			si1 = 1;
			si3 = 1;
			si6 = 1;
			si19 = 1;
			si22 = 1;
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
			// The amarillo branch: si for 7, 8, 11, 12, 23, and gorra for those plus the
			// muerteamarillo cerdos 9 and 20. acierto is 5 as in the other two branches.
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
			// colorin2 gets the plain cerdoamarillo drawable, the one without gorra, while the
			// board itself shows only the gorra and muerte versions of amarillo.
			colorin2 = getDrawableCompat(R.drawable.cerdoamarillo);
			acierto = 5;
		}
	}
}
