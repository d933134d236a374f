/*
 * Lays out the board for six rounds, one method per level, using the inherited cerdoN buttons and
 * the si, muerte and gorra flags. Each method paints all 24 positions with a cerdo,
 * cerdo-with-gorra or muerte drawable, or hides and disables them. It then sets muerteN for each
 * muerte drawable and draws a random target colour. For that colour it shows the swatch in
 * colores, sets siN for each live cerdo and gorraN for each capped one, loads colorin and
 * colorin2, and stores in acierto how many siN flags it set. Drawables and flags are written
 * separately and never derived from each other, so a change to one must be copied to the other.
 */
package com.solronia.soycamellooingles;

import android.view.View;
import java.util.Random;

/**
 * Smash cops levels 14 to 19.
 */
public abstract class AplastapolisjugarNiveles14a19 extends AplastapolisjugarNiveles8a13 {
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

	public void nivel14() {
		// Level 14 shows 13 positions and hides 11. Five are red (cap at 3), four brown (cap at
		// 21) and three yellow (cap at 7), plus a red muerte drawable at 18.
		cerdo1.setBackgroundResource(R.drawable.cerdorojo);
		cerdo2.setBackgroundResource(R.drawable.cerdomarron);
		cerdo3.setBackgroundResource(R.drawable.cerdorojogorra);
		cerdo4.setBackgroundResource(R.drawable.cerdomarron);
		// View.INVISIBLE keeps the button's place in the layout, so the grid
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
		cerdo18.setBackgroundResource(R.drawable.muerterojo);
		cerdo19.setBackgroundResource(R.drawable.cerdorojo);
		cerdo20.setVisibility(View.INVISIBLE);
		cerdo20.setEnabled(false);
		cerdo21.setBackgroundResource(R.drawable.cerdomarrongorra);
		cerdo22.setVisibility(View.INVISIBLE);
		cerdo22.setEnabled(false);
		cerdo23.setBackgroundResource(R.drawable.cerdoamarillo);
		cerdo24.setBackgroundResource(R.drawable.cerdomarron);

		// Position 18 gets a muerte flag and no si flag, even when red is drawn, so it never
		// counts toward acierto.
		muerte18 = 1;
		
		// nextInt(limite) returns 0 to limite-1, and the +1 shifts that to 1..limite to match the
		// branch numbers 1, 2 and 3. A limite of zero or less makes nextInt throw
		// IllegalArgumentException.
		Random r = new Random();
		int eleccion = r.nextInt(limite)+1;
		// Red marks the five live red positions 1, 3, 12, 13 and 19, so acierto is 5. gorra3 marks
		// the capped one among them.
		if (eleccion == 1) {
			colores.setImageResource(R.drawable.rojo);
			si1 = 1;
			si3 = 1;
			si12 = 1;
			si13 = 1;
			si19 = 1;
			gorra3 = 1;
			// colorin takes the mancha drawable and colorin2 the plain cerdo drawable of the
			// chosen colour. The plain drawable is used even when some targets wear a gorra.
			colorin = getDrawableCompat(R.drawable.mancharoja);
			colorin2 = getDrawableCompat(R.drawable.cerdorojo);
			acierto = 5;
		} else if (eleccion == 2) {
			// Brown marks 2, 4, 21 and 24 for acierto 4, with the cap at 21.
			colores.setImageResource(R.drawable.marron);
			si2 = 1;
			si4 = 1;
			si21 = 1;
			si24 = 1;
			gorra21 = 1;
			colorin = getDrawableCompat(R.drawable.manchamarron);
			colorin2 = getDrawableCompat(R.drawable.cerdomarron);
			acierto = 4;
		} else if (eleccion == 3) {
			// Yellow marks 6, 7 and 23 for acierto 3, with the cap at 7.
			colores.setImageResource(R.drawable.amarillo);
			si6 = 1;
			si7 = 1;
			si23 = 1;
			gorra7= 1;
			colorin = getDrawableCompat(R.drawable.manchaamarilla);
			colorin2 = getDrawableCompat(R.drawable.cerdoamarillo);
			acierto = 3;
		}

	}

	/**
	 * Level 15 uses no gorra drawables and shows 13 positions. There is one muerte drawable per
	 * colour (red at 4, blue at 9, green at 24), so whichever colour is drawn, a muerte drawable
	 * of that same colour sits among its live targets.
	 */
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

		// There are three muerte flags, matching the three muerte drawables above. They are set
		// before the draw, so they apply in every branch.
		muerte24 = 1;
		muerte4 = 1;
		muerte9 = 1;

		Random r = new Random();
		int eleccion= r.nextInt(limite)+1;
		// Blue marks 3, 19, 21 and 22 for acierto 4. The red and green branches each mark three
		// positions, so both give acierto 3. No gorra flag is set, since no visible position has a
		// gorra drawable.
		if (eleccion== 1) {
			colores.setImageResource(R.drawable.azul);
			si19 = 1;
			si22 = 1;
			si21 = 1;
			si3 = 1;
			colorin = getDrawableCompat(R.drawable.manchaazul);
			colorin2 = getDrawableCompat(R.drawable.cerdoazul);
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
			acierto = 3;
		}

	}

	/**
	 * Level 16 hides 1, 3, 6, 19 and 21 and has no muerte drawable, so no muerte flag is set. The
	 * 19 live positions split into green 6, blue 7 and yellow 6, which add up to the three acierto
	 * values.
	 */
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
		// Green marks 16, 17, 18, 20, 22 and 24. Only 22 and 24 have the verdegorra drawable, so
		// only they get gorra flags.
		if (eleccion== 1) {
			colores.setImageResource(R.drawable.verde);
			si16 = 1;
			si17 = 1;
			si18 = 1;
			si22 = 1;
			si24 = 1;
			si20 = 1;
			gorra22 = 1;
			gorra24 = 1;
			
			colorin = getDrawableCompat(R.drawable.manchaverde);
			colorin2 = getDrawableCompat(R.drawable.cerdoverde);
			acierto = 6;
		} else if (eleccion== 2) {
			// Blue has the largest group: 2, 4, 7, 8, 13, 14 and 15, with a cap only at 2.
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
			acierto = 7;
		} else if (eleccion== 3) {
			// Yellow marks six positions, with caps at 5 and 12.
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
			acierto = 6;
		}

	}

	/**
	 * Level 17 hides twelve positions. Every live position wears a gorra, and there is one muerte
	 * drawable per colour: yellow at 10, brown at 15 and red at 21.
	 */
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

		// One muerte flag is set for each muerte drawable painted above, and each of them matches
		// one of the three colours that can be drawn.
		muerte21 = 1;
		muerte15 = 1;
		muerte10 = 1;

		Random r = new Random();
		int eleccion= r.nextInt(limite)+1;
		// Because every target is capped, each branch sets a gorra flag for every si flag. Red
		// sets four of each, brown three and yellow two, matching acierto.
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
			acierto = 2;
		}

	}

	/**
	 * Level 18 shows 16 positions, 13 of them muerte drawables. The only live positions are the
	 * capped brown 4, red 9 and green 21, one per colour.
	 */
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

		// Thirteen muerte flags are set, one per muerte drawable above, before any colour is
		// drawn.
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
		// Each branch marks the single live position of its colour and its cap, so acierto is 1
		// whatever is drawn.
		if (eleccion == 1) {
			colores.setImageResource(R.drawable.verde);
			si21 = 1;
			gorra21 = 1;
			colorin = getDrawableCompat(R.drawable.manchaverde);
			colorin2 = getDrawableCompat(R.drawable.cerdoverde);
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

	/**
	 * Level 19 uses red, black and pink with no muerte drawables. It hides 1, 6, 11, 14, 18 and
	 * 20, leaving 18 live positions that split 5, 7 and 6 across the three branches.
	 */
	public void nivel19() {
		cerdo1.setVisibility(View.INVISIBLE);
		cerdo1.setEnabled(false);
		cerdo2.setBackgroundResource(R.drawable.cerdorojogorra);
		cerdo3.setBackgroundResource(R.drawable.cerdorojo);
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
			// Red marks 2, 3, 21, 22 and 24, with caps at 2 and 21, for acierto 5.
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
			acierto = 5;
		} else if (eleccion== 2) {
			// Black marks seven positions for acierto 7. Only 7 carries the negrogorra drawable.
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
			acierto = 7;
		} else if (eleccion== 3) {
			// Pink marks six positions for acierto 6, with the single cap at 15.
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
			acierto = 6;
		}

	}
}
