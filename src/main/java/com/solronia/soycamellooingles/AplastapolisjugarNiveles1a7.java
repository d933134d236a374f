/*
 * Sets up seven rounds of the colour board through the inherited cerdoN buttons and si flags, with
 * no muerte or gorra drawables. Each method paints all 24 positions or hides and disables them,
 * then draws a target colour from 1 to limite and shows it in colores. It then sets siN on every
 * cerdo of that colour, loads only colorin with the matching mancha drawable, and stores the count
 * of marked positions in acierto. No method here writes colorin2 or any muerte or gorra flag.
 * nivel6 repeats nivel1 position for position, and nivel7 repeats nivel2, so each of a pair must
 * be edited on its own.
 */
package com.solronia.soycamellooingles;

import android.view.View;
import java.util.Random;

/**
 * Smash cops levels 1 to 7.
 */
public abstract class AplastapolisjugarNiveles1a7 extends AplastapolisjugarTablero {




    /**
     * Level 1 hides nothing: green 5, blue 11 and yellow 8 cover all 24 positions. Every position
     * therefore belongs to exactly one branch below.
     */
    public void nivel1() {
        cerdo1.setBackgroundResource(R.drawable.cerdoamarillo);
        cerdo2.setBackgroundResource(R.drawable.cerdoamarillo);
        cerdo3.setBackgroundResource(R.drawable.cerdoazul);
        cerdo4.setBackgroundResource(R.drawable.cerdoamarillo);
        cerdo5.setBackgroundResource(R.drawable.cerdoverde);
        cerdo6.setBackgroundResource(R.drawable.cerdoazul);
        cerdo7.setBackgroundResource(R.drawable.cerdoazul);
        cerdo8.setBackgroundResource(R.drawable.cerdoazul);
        cerdo9.setBackgroundResource(R.drawable.cerdoamarillo);
        cerdo10.setBackgroundResource(R.drawable.cerdoamarillo);
        cerdo11.setBackgroundResource(R.drawable.cerdoamarillo);
        cerdo12.setBackgroundResource(R.drawable.cerdoamarillo);
        cerdo13.setBackgroundResource(R.drawable.cerdoazul);
        cerdo14.setBackgroundResource(R.drawable.cerdoazul);
        cerdo15.setBackgroundResource(R.drawable.cerdoazul);
        cerdo16.setBackgroundResource(R.drawable.cerdoverde);
        cerdo17.setBackgroundResource(R.drawable.cerdoverde);
        cerdo18.setBackgroundResource(R.drawable.cerdoverde);
        cerdo19.setBackgroundResource(R.drawable.cerdoverde);
        cerdo20.setBackgroundResource(R.drawable.cerdoamarillo);
        cerdo21.setBackgroundResource(R.drawable.cerdoazul);
        cerdo22.setBackgroundResource(R.drawable.cerdoazul);
        cerdo23.setBackgroundResource(R.drawable.cerdoazul);
        cerdo24.setBackgroundResource(R.drawable.cerdoazul);

        // Pick the target colour at random and mark the pigs that have it
        Random r = new Random();
        // nextInt(limite) yields 0 to limite-1, and the +1 makes it 1..limite so it lines up with
        // the branch numbers. A limite of zero or less makes nextInt throw
        // IllegalArgumentException.
        int eleccion = r.nextInt(limite)+1;
        // Green marks 5 and 16 to 19. In every branch acierto must equal the number of si flags
        // just set, and here 5, 11 and 8 together account for all 24 positions.
        if (eleccion==1){
            colores.setImageResource(R.drawable.verde);
            si5 = 1;
            si16 = 1;
            si17 = 1;
            si18 = 1;
            si19 = 1;
            // Only colorin is loaded; colorin2 keeps whatever value it already held.
            colorin = getDrawableCompat(R.drawable.manchaverde);
            acierto=5;
        }
        else if (eleccion==2){
            // Blue marks 3, 6, 7, 8, 13, 14, 15 and 21 to 24, for eleven.
            colores.setImageResource(R.drawable.azul);
            si3 = 1;
            si6 = 1;
            si7 = 1;
            si8 = 1;
            si13 = 1;
            si14 = 1;
            si15 = 1;
            si21 = 1;
            si22 = 1;
            si23 = 1;
            si24 = 1;
            colorin = getDrawableCompat(R.drawable.manchaazul);
            acierto=11;
        }
        else if (eleccion==3){
            // Yellow marks 1, 2, 4, 9, 10, 11, 12 and 20, for eight.
            colores.setImageResource(R.drawable.amarillo);
            si1 = 1;
            si2 = 1;
            si4 = 1;
            si9 = 1;
            si10 = 1;
            si11 = 1;
            si12 = 1;
            si20 = 1;
            colorin = getDrawableCompat(R.drawable.manchaamarilla);
            acierto=8;
        }

    }
    public void nivel2() {
        // Level 2 hides twelve positions: 1, 2, 5 to 8, 11 to 13, 18, 19 and 24. No method in this
        // class sets a button back to VISIBLE or enabled, so positions shown here rely on the
        // buttons already being visible and enabled.
        cerdo1.setVisibility(View.INVISIBLE);
        cerdo1.setEnabled(false);
        cerdo2.setVisibility(View.INVISIBLE);
        cerdo2.setEnabled(false);
        cerdo3.setBackgroundResource(R.drawable.cerdorojo);
        cerdo4.setBackgroundResource(R.drawable.cerdomarron);
        cerdo5.setVisibility(View.INVISIBLE);
        cerdo5.setEnabled(false);
        cerdo6.setVisibility(View.INVISIBLE);
        cerdo6.setEnabled(false);
        cerdo7.setVisibility(View.INVISIBLE);
        cerdo7.setEnabled(false);
        cerdo8.setVisibility(View.INVISIBLE);
        cerdo8.setEnabled(false);
        cerdo9.setBackgroundResource(R.drawable.cerdorojo);
        cerdo10.setBackgroundResource(R.drawable.cerdorojo);
        cerdo11.setVisibility(View.INVISIBLE);
        cerdo11.setEnabled(false);
        cerdo12.setVisibility(View.INVISIBLE);
        cerdo12.setEnabled(false);
        cerdo13.setVisibility(View.INVISIBLE);
        cerdo13.setEnabled(false);
        cerdo14.setBackgroundResource(R.drawable.cerdomarron);
        cerdo15.setBackgroundResource(R.drawable.cerdomarron);
        cerdo16.setBackgroundResource(R.drawable.cerdomarron);
        cerdo17.setBackgroundResource(R.drawable.cerdorojo);
        cerdo18.setVisibility(View.INVISIBLE);
        cerdo18.setEnabled(false);
        cerdo19.setVisibility(View.INVISIBLE);
        cerdo19.setEnabled(false);
        cerdo20.setBackgroundResource(R.drawable.cerdoamarillo);
        cerdo21.setBackgroundResource(R.drawable.cerdorojo);
        cerdo22.setBackgroundResource(R.drawable.cerdorojo);
        cerdo23.setBackgroundResource(R.drawable.cerdomarron);
        cerdo24.setVisibility(View.INVISIBLE);
        cerdo24.setEnabled(false);

        Random r = new Random();
        int eleccion = r.nextInt(limite)+1;
        // Red marks the six red positions 3, 9, 10, 17, 21 and 22, so acierto is 6.
        if (eleccion==1){
            colores.setImageResource(R.drawable.rojo);
            si22 = 1;
            si21 = 1;
            si17 = 1;
            si10 = 1;
            si9 = 1;
            si3 = 1;
            colorin = getDrawableCompat(R.drawable.mancharoja);
            acierto=6;
        }
        else if (eleccion==2){
            // Brown marks 4, 14, 15, 16 and 23 for acierto 5.
            colores.setImageResource(R.drawable.marron);
            si23 = 1;
            si16 = 1;
            si15 = 1;
            si14 = 1;
            si4 = 1;
            colorin = getDrawableCompat(R.drawable.manchamarron);
            acierto=5;
        }
        else if (eleccion==3){
            // Yellow has only position 20 on this board, so acierto is 1.
            colores.setImageResource(R.drawable.amarillo);
            si20 = 1;
            colorin = getDrawableCompat(R.drawable.manchaamarilla);
            acierto=1;
        }

    }
    public void nivel3() {
        // Level 3 hides 1, 6, 19 and 24 and shows twenty positions in pink, black and green. The
        // three groups of 6, 5 and 9 cover every visible position.
        cerdo1.setVisibility(View.INVISIBLE);
        cerdo1.setEnabled(false);
        cerdo2.setBackgroundResource(R.drawable.cerdorosa);
        cerdo3.setBackgroundResource(R.drawable.cerdorosa);
        cerdo4.setBackgroundResource(R.drawable.cerdorosa);
        cerdo5.setBackgroundResource(R.drawable.cerdoverde);
        cerdo6.setVisibility(View.INVISIBLE);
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
        cerdo19.setVisibility(View.INVISIBLE);
        cerdo19.setEnabled(false);
        cerdo20.setBackgroundResource(R.drawable.cerdoverde);
        cerdo21.setBackgroundResource(R.drawable.cerdoverde);
        cerdo22.setBackgroundResource(R.drawable.cerdonegro);
        cerdo23.setBackgroundResource(R.drawable.cerdonegro);
        cerdo24.setVisibility(View.INVISIBLE);
        cerdo24.setEnabled(false);

        Random r = new Random();
        int eleccion = r.nextInt(limite)+1;
        if (eleccion==1){
            // Pink marks 2, 3, 4, 9, 10 and 11 for acierto 6.
            colores.setImageResource(R.drawable.rosa);
            si11 = 1;
            si10 = 1;
            si9 = 1;
            si2 = 1;
            si3 = 1;
            si4 = 1;
            colorin = getDrawableCompat(R.drawable.mancharosa);
            acierto=6;
        }
        else if (eleccion==2){
            // Black marks 13, 14, 15, 22 and 23 for acierto 5.
            colores.setImageResource(R.drawable.negro);
            si23 = 1;
            si15 = 1;
            si14 = 1;
            si13 = 1;
            si22 = 1;
            colorin = getDrawableCompat(R.drawable.manchanegra);
            acierto=5;
        }
        else if (eleccion==3){
            // Green has nine positions (5, 7, 8, 12, 16, 17, 18, 20 and 21), the largest group on
            // this board.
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
            acierto=9;
        }
    }
    public void nivel4() {
        // Level 4 reuses level 3's layout with red in place of pink and blue in place of black. It
        // also hides 12 and 18, which shrinks the green group from nine to seven.
        cerdo1.setVisibility(View.INVISIBLE);
        cerdo1.setEnabled(false);
        cerdo2.setBackgroundResource(R.drawable.cerdorojo);
        cerdo3.setBackgroundResource(R.drawable.cerdorojo);
        cerdo4.setBackgroundResource(R.drawable.cerdorojo);
        cerdo5.setBackgroundResource(R.drawable.cerdoverde);
        cerdo6.setVisibility(View.INVISIBLE);
        cerdo6.setEnabled(false);
        cerdo7.setBackgroundResource(R.drawable.cerdoverde);
        cerdo8.setBackgroundResource(R.drawable.cerdoverde);
        cerdo9.setBackgroundResource(R.drawable.cerdorojo);
        cerdo10.setBackgroundResource(R.drawable.cerdorojo);
        cerdo11.setBackgroundResource(R.drawable.cerdorojo);
        cerdo12.setVisibility(View.INVISIBLE);
        cerdo12.setEnabled(false);
        cerdo13.setBackgroundResource(R.drawable.cerdoazul);
        cerdo14.setBackgroundResource(R.drawable.cerdoazul);
        cerdo15.setBackgroundResource(R.drawable.cerdoazul);
        cerdo16.setBackgroundResource(R.drawable.cerdoverde);
        cerdo17.setBackgroundResource(R.drawable.cerdoverde);
        cerdo18.setVisibility(View.INVISIBLE);
        cerdo18.setEnabled(false);
        cerdo19.setVisibility(View.INVISIBLE);
        cerdo19.setEnabled(false);
        cerdo20.setBackgroundResource(R.drawable.cerdoverde);
        cerdo21.setBackgroundResource(R.drawable.cerdoverde);
        cerdo22.setBackgroundResource(R.drawable.cerdoazul);
        cerdo23.setBackgroundResource(R.drawable.cerdoazul);
        cerdo24.setVisibility(View.INVISIBLE);
        cerdo24.setEnabled(false);

        Random r = new Random();
        int eleccion = r.nextInt(limite)+1;
        if (eleccion==1){
            // Red marks the same six positions as the pink branch of level 3, for acierto 6.
            colores.setImageResource(R.drawable.rojo);
            si11 = 1;
            si10 = 1;
            si9 = 1;
            si2 = 1;
            si3 = 1;
            si4 = 1;
            colorin = getDrawableCompat(R.drawable.mancharoja);
            acierto=6;
        }
        else if (eleccion==2){
            // Blue marks the same five positions as the black branch of level 3, for acierto 5.
            colores.setImageResource(R.drawable.azul);
            si23 = 1;
            si15 = 1;
            si14 = 1;
            si13 = 1;
            si22 = 1;
            colorin = getDrawableCompat(R.drawable.manchaazul);
            acierto=5;
        }
        else if (eleccion==3){
            // Green leaves out 12 and 18, which are hidden on this board, so acierto drops to 7.
            colores.setImageResource(R.drawable.verde);
            si20 = 1;
            si21 = 1;
            si17 = 1;
            si16 = 1;
            si8 = 1;
            si7 = 1;
            si5 = 1;
            colorin = getDrawableCompat(R.drawable.manchaverde);
            acierto=7;
        }
    }
    public void nivel5() {
        // Level 5 hides sixteen positions, leaving eight visible: red 3, 9, 21 and 22; brown 4, 15
        // and 16; and yellow 10.
        cerdo1.setVisibility(View.INVISIBLE);
        cerdo1.setEnabled(false);
        cerdo2.setVisibility(View.INVISIBLE);
        cerdo2.setEnabled(false);
        cerdo3.setBackgroundResource(R.drawable.cerdorojo);
        cerdo4.setBackgroundResource(R.drawable.cerdomarron);
        cerdo5.setVisibility(View.INVISIBLE);
        cerdo5.setEnabled(false);
        cerdo6.setVisibility(View.INVISIBLE);
        cerdo6.setEnabled(false);
        cerdo7.setVisibility(View.INVISIBLE);
        cerdo7.setEnabled(false);
        cerdo8.setVisibility(View.INVISIBLE);
        cerdo8.setEnabled(false);
        cerdo9.setBackgroundResource(R.drawable.cerdorojo);
        cerdo10.setBackgroundResource(R.drawable.cerdoamarillo);
        cerdo11.setVisibility(View.INVISIBLE);
        cerdo11.setEnabled(false);
        cerdo12.setVisibility(View.INVISIBLE);
        cerdo12.setEnabled(false);
        cerdo13.setVisibility(View.INVISIBLE);
        cerdo13.setEnabled(false);
        cerdo14.setVisibility(View.INVISIBLE);
        cerdo14.setEnabled(false);
        cerdo15.setBackgroundResource(R.drawable.cerdomarron);
        cerdo16.setBackgroundResource(R.drawable.cerdomarron);
        cerdo17.setVisibility(View.INVISIBLE);
        cerdo17.setEnabled(false);
        cerdo18.setVisibility(View.INVISIBLE);
        cerdo18.setEnabled(false);
        cerdo19.setVisibility(View.INVISIBLE);
        cerdo19.setEnabled(false);
        cerdo20.setVisibility(View.INVISIBLE);
        cerdo20.setEnabled(false);
        cerdo21.setBackgroundResource(R.drawable.cerdorojo);
        cerdo22.setBackgroundResource(R.drawable.cerdorojo);
        cerdo23.setVisibility(View.INVISIBLE);
        cerdo23.setEnabled(false);
        cerdo24.setVisibility(View.INVISIBLE);
        cerdo24.setEnabled(false);
        Random r = new Random();
        int eleccion = r.nextInt(limite)+1;
        // The three acierto values, red 4, brown 3 and yellow 1, add up to the eight visible
        // positions.
        if (eleccion==1){
            colores.setImageResource(R.drawable.rojo);
            si22 = 1;
            si21 = 1;
            si9 = 1;
            si3 = 1;
            colorin = getDrawableCompat(R.drawable.mancharoja);
            acierto=4;
        }
        else if (eleccion==2){
            colores.setImageResource(R.drawable.marron);
            si4 = 1;
            si16 = 1;
            si15 = 1;
            colorin = getDrawableCompat(R.drawable.manchamarron);
            acierto=3;
        }
        else if (eleccion==3){
            // Yellow has the single position 10, so acierto is 1.
            colores.setImageResource(R.drawable.amarillo);
            si10 = 1;
            colorin = getDrawableCompat(R.drawable.manchaamarilla);
            acierto=1;
        }

    }
    /**
     * This level uses the same board and the same three branches as nivel1, position for position
     * and count for count.
     */
    public void nivel6(){
        cerdo1.setBackgroundResource(R.drawable.cerdoamarillo);
        cerdo2.setBackgroundResource(R.drawable.cerdoamarillo);
        cerdo3.setBackgroundResource(R.drawable.cerdoazul);
        cerdo4.setBackgroundResource(R.drawable.cerdoamarillo);
        cerdo5.setBackgroundResource(R.drawable.cerdoverde);
        cerdo6.setBackgroundResource(R.drawable.cerdoazul);
        cerdo7.setBackgroundResource(R.drawable.cerdoazul);
        cerdo8.setBackgroundResource(R.drawable.cerdoazul);
        cerdo9.setBackgroundResource(R.drawable.cerdoamarillo);
        cerdo10.setBackgroundResource(R.drawable.cerdoamarillo);
        cerdo11.setBackgroundResource(R.drawable.cerdoamarillo);
        cerdo12.setBackgroundResource(R.drawable.cerdoamarillo);
        cerdo13.setBackgroundResource(R.drawable.cerdoazul);
        cerdo14.setBackgroundResource(R.drawable.cerdoazul);
        cerdo15.setBackgroundResource(R.drawable.cerdoazul);
        cerdo16.setBackgroundResource(R.drawable.cerdoverde);
        cerdo17.setBackgroundResource(R.drawable.cerdoverde);
        cerdo18.setBackgroundResource(R.drawable.cerdoverde);
        cerdo19.setBackgroundResource(R.drawable.cerdoverde);
        cerdo20.setBackgroundResource(R.drawable.cerdoamarillo);
        cerdo21.setBackgroundResource(R.drawable.cerdoazul);
        cerdo22.setBackgroundResource(R.drawable.cerdoazul);
        cerdo23.setBackgroundResource(R.drawable.cerdoazul);
        cerdo24.setBackgroundResource(R.drawable.cerdoazul);

        Random r = new Random();
        int eleccion = r.nextInt(limite)+1;
        // Green marks five positions as in nivel1; blue and yellow below give 11 and 8.
        if (eleccion==1){
            colores.setImageResource(R.drawable.verde);
            si5 = 1;
            si16 = 1;
            si17 = 1;
            si18 = 1;
            si19 = 1;
            colorin = getDrawableCompat(R.drawable.manchaverde);
            acierto=5;
        }
        else if (eleccion==2){
            colores.setImageResource(R.drawable.azul);
            si3 = 1;
            si6 = 1;
            si7 = 1;
            si8 = 1;
            si13 = 1;
            si14 = 1;
            si15 = 1;
            si21 = 1;
            si22 = 1;
            si23 = 1;
            si24 = 1;
            colorin = getDrawableCompat(R.drawable.manchaazul);
            acierto=11;
        }
        else if (eleccion==3){
            colores.setImageResource(R.drawable.amarillo);
            si1 = 1;
            si2 = 1;
            si4 = 1;
            si9 = 1;
            si10 = 1;
            si11 = 1;
            si12 = 1;
            si20 = 1;
            colorin = getDrawableCompat(R.drawable.manchaamarilla);
            acierto=8;
        }

    }
    /**
     * This level uses the same board and branches as nivel2: twelve hidden positions and red,
     * brown and yellow groups of six, five and one.
     */
    public void nivel7(){
        cerdo1.setVisibility(View.INVISIBLE);
        cerdo1.setEnabled(false);
        cerdo2.setVisibility(View.INVISIBLE);
        cerdo2.setEnabled(false);
        cerdo3.setBackgroundResource(R.drawable.cerdorojo);
        cerdo4.setBackgroundResource(R.drawable.cerdomarron);
        cerdo5.setVisibility(View.INVISIBLE);
        cerdo5.setEnabled(false);
        cerdo6.setVisibility(View.INVISIBLE);
        cerdo6.setEnabled(false);
        cerdo7.setVisibility(View.INVISIBLE);
        cerdo7.setEnabled(false);
        cerdo8.setVisibility(View.INVISIBLE);
        cerdo8.setEnabled(false);
        cerdo9.setBackgroundResource(R.drawable.cerdorojo);
        cerdo10.setBackgroundResource(R.drawable.cerdorojo);
        cerdo11.setVisibility(View.INVISIBLE);
        cerdo11.setEnabled(false);
        cerdo12.setVisibility(View.INVISIBLE);
        cerdo12.setEnabled(false);
        cerdo13.setVisibility(View.INVISIBLE);
        cerdo13.setEnabled(false);
        cerdo14.setBackgroundResource(R.drawable.cerdomarron);
        cerdo15.setBackgroundResource(R.drawable.cerdomarron);
        cerdo16.setBackgroundResource(R.drawable.cerdomarron);
        cerdo17.setBackgroundResource(R.drawable.cerdorojo);
        cerdo18.setVisibility(View.INVISIBLE);
        cerdo18.setEnabled(false);
        cerdo19.setVisibility(View.INVISIBLE);
        cerdo19.setEnabled(false);
        cerdo20.setBackgroundResource(R.drawable.cerdoamarillo);
        cerdo21.setBackgroundResource(R.drawable.cerdorojo);
        cerdo22.setBackgroundResource(R.drawable.cerdorojo);
        cerdo23.setBackgroundResource(R.drawable.cerdomarron);
        cerdo24.setVisibility(View.INVISIBLE);
        cerdo24.setEnabled(false);

        Random r = new Random();
        int eleccion = r.nextInt(limite)+1;
        // Red marks six positions, brown five and yellow one, exactly as in nivel2.
        if (eleccion==1){
            colores.setImageResource(R.drawable.rojo);
            si22 = 1;
            si21 = 1;
            si17 = 1;
            si10 = 1;
            si9 = 1;
            si3 = 1;
            colorin = getDrawableCompat(R.drawable.mancharoja);
            acierto=6;
        }
        else if (eleccion==2){
            colores.setImageResource(R.drawable.marron);
            si23 = 1;
            si16 = 1;
            si15 = 1;
            si14 = 1;
            si4 = 1;
            colorin = getDrawableCompat(R.drawable.manchamarron);
            acierto=5;
        }
        else if (eleccion==3){
            colores.setImageResource(R.drawable.amarillo);
            si20 = 1;
            colorin = getDrawableCompat(R.drawable.manchaamarilla);
            acierto=1;
        }

    }
}
