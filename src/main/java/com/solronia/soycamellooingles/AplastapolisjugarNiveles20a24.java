/*
 * Sets up the boards for levels 20 to 24 on the 24 inherited cerdo buttons. Each nivel method
 * touches every cerdo, either giving it a background drawable or hiding and disabling it, and
 * raises a muerte flag for each of the three cerdos drawn with a muerte drawable. It then draws
 * eleccion from 1 to limite and, for draws 1 to 3, shows that colour in colores and raises the si
 * flag of every cerdo of that colour. In nivel20 it also raises gorra flags for the cerdos of that
 * colour drawn with a gorra drawable. The branch stores the splash and plain drawables in colorin
 * and colorin2 and sets acierto to the number of si flags raised. The methods write inherited
 * fields and read only limite; none clears a flag, so a flag set earlier stays set.
 */
package com.solronia.soycamellooingles;

import android.view.View;
import java.util.Random;

/**
 * Smash cops levels 20 to 24.
 */
public abstract class AplastapolisjugarNiveles20a24 extends AplastapolisjugarNiveles14a19 {


    /**
     * nivel20 mixes colours and drawable kinds. Rojo is cerdo1 and cerdo24, both cerdorojogorra.
     * Negro is cerdo6 and cerdo19 (cerdonegrogorra) plus cerdo11 (cerdonegro). Rosa is cerdo8 and
     * cerdo14 (cerdorosagorra) plus cerdo17 (cerdorosa). Eleven cerdos stay visible: these eight
     * plus the muerte cerdos 3, 13 and 22.
     */
    public void nivel20(){
        cerdo1.setBackgroundResource(R.drawable.cerdorojogorra);
        // INVISIBLE keeps the view's space in the layout, so the grid positions of the other
        // cerdos do not shift. setEnabled(false) stops the hidden button from firing click
        // listeners.
        cerdo2.setVisibility(View.INVISIBLE);
        cerdo2.setEnabled(false);
        cerdo3.setBackgroundResource(R.drawable.muertemarron);
        cerdo4.setVisibility(View.INVISIBLE);
        cerdo4.setEnabled(false);
        cerdo5.setVisibility(View.INVISIBLE);
        cerdo5.setEnabled(false);
        cerdo6.setBackgroundResource(R.drawable.cerdonegrogorra);
        cerdo7.setVisibility(View.INVISIBLE);
        cerdo7.setEnabled(false);
        cerdo8.setBackgroundResource(R.drawable.cerdorosagorra);
        cerdo9.setVisibility(View.INVISIBLE);
        cerdo9.setEnabled(false);
        cerdo10.setVisibility(View.INVISIBLE);
        cerdo10.setEnabled(false);
        cerdo11.setBackgroundResource(R.drawable.cerdonegro);
        cerdo12.setVisibility(View.INVISIBLE);
        cerdo12.setEnabled(false);
        cerdo13.setBackgroundResource(R.drawable.muerteverde);
        cerdo14.setBackgroundResource(R.drawable.cerdorosagorra);
        cerdo15.setVisibility(View.INVISIBLE);
        cerdo15.setEnabled(false);
        cerdo16.setVisibility(View.INVISIBLE);
        cerdo16.setEnabled(false);
        cerdo17.setBackgroundResource(R.drawable.cerdorosa);
        cerdo18.setVisibility(View.INVISIBLE);
        cerdo18.setEnabled(false);
        cerdo19.setBackgroundResource(R.drawable.cerdonegrogorra);
        cerdo20.setVisibility(View.INVISIBLE);
        cerdo20.setEnabled(false);
        cerdo21.setVisibility(View.INVISIBLE);
        cerdo21.setEnabled(false);
        cerdo22.setBackgroundResource(R.drawable.muerteamarillo);
        cerdo23.setVisibility(View.INVISIBLE);
        cerdo23.setEnabled(false);
        cerdo24.setBackgroundResource(R.drawable.cerdorojogorra);
        // These flags go up for the three cerdos drawn above with muerte drawables (3, 13 and 22),
        // whichever colour is drawn next.
        muerte22=1;muerte13=1;muerte3=1;
        Random r = new Random();
        // nextInt(limite) returns 0 to limite-1, so eleccion runs from 1 to limite, and limite
        // must be positive or nextInt throws IllegalArgumentException. Only 1, 2 and 3 have a
        // branch. If limite is above 3, a higher draw leaves colores, the si and gorra flags,
        // colorin, colorin2 and acierto untouched. If limite is below 3, the later colours can
        // never be drawn.
        int eleccion = r.nextInt(limite) + 1;
        if (eleccion == 1) { //rojo
            colores.setImageResource(R.drawable.rojo);
            // si marks both rojo cerdos, and gorra marks them again because both use the gorra
            // drawable. acierto = 2 matches these two si flags.
            si24=1; si1=1;
            gorra24 = 1; gorra1 = 1;
            // colorin gets the splash drawable and colorin2 the plain rojo drawable, the one
            // without gorra, even though both rojo cerdos on this board show the gorra version.
            colorin = getDrawableCompat(R.drawable.mancharoja);
            colorin2 = getDrawableCompat(R.drawable.cerdorojo);
            acierto = 2;
        }  else if (eleccion==2) {//negro
            colores.setImageResource(R.drawable.negro);
            // si covers all three negro cerdos, but gorra covers only 6 and 19, the two drawn as
            // cerdonegrogorra. cerdo11 is plain cerdonegro, so it gets si without gorra. acierto =
            // 3 counts the si flags, not the gorra ones.
            si6=1;si19=1;si11=1;
            gorra6 = 1; gorra19 = 1;
            colorin = getDrawableCompat(R.drawable.manchanegra);
            colorin2 = getDrawableCompat(R.drawable.cerdonegro);
            acierto=3;
        }
        else if (eleccion==3) {//rosa
            colores.setImageResource(R.drawable.rosa);
            // Same pattern as negro: cerdo17 is plain cerdorosa, so gorra is raised only for 8 and
            // 14, while si and acierto count all three.
            si8=1; si14=1; si17=1;
            gorra8 = 1; gorra14=1;
            colorin=getDrawableCompat(R.drawable.mancharosa);
            colorin2=getDrawableCompat(R.drawable.cerdorosa);
            acierto=3;
        }
    }

    /**
     * nivel21 draws every visible non-muerte cerdo as cerdonegro. That gives fifteen negro cerdos
     * (1, 3, 4, 6, 7, 9, 10, 12, 13, 15, 16, 18, 19, 22, 24), three muertenegro cerdos (2, 14, 20)
     * and six hidden ones (5, 8, 11, 17, 21, 23): 15 + 3 + 6 = 24.
     */
    public void nivel21(){
        cerdo1.setBackgroundResource(R.drawable.cerdonegro);
        cerdo2.setBackgroundResource(R.drawable.muertenegro);cerdo3.setBackgroundResource(R.drawable.cerdonegro);
        cerdo4.setBackgroundResource(R.drawable.cerdonegro); cerdo5.setVisibility(View.INVISIBLE);
        cerdo5.setEnabled(false);cerdo6.setBackgroundResource(R.drawable.cerdonegro);cerdo7.setBackgroundResource(R.drawable.cerdonegro);
        cerdo8.setVisibility(View.INVISIBLE); cerdo8.setEnabled(false);
        cerdo9.setBackgroundResource(R.drawable.cerdonegro);
        cerdo10.setBackgroundResource(R.drawable.cerdonegro);
        cerdo11.setVisibility(View.INVISIBLE);cerdo11.setEnabled(false);
        cerdo12.setBackgroundResource(R.drawable.cerdonegro);
        cerdo13.setBackgroundResource(R.drawable.cerdonegro);
        cerdo14.setBackgroundResource(R.drawable.muertenegro);
        cerdo15.setBackgroundResource(R.drawable.cerdonegro);
        cerdo16.setBackgroundResource(R.drawable.cerdonegro);
        cerdo17.setVisibility(View.INVISIBLE);
        cerdo17.setEnabled(false);
        cerdo18.setBackgroundResource(R.drawable.cerdonegro);
        cerdo19.setBackgroundResource(R.drawable.cerdonegro);
        cerdo20.setBackgroundResource(R.drawable.muertenegro);cerdo21.setVisibility(View.INVISIBLE); cerdo21.setEnabled(false);
        cerdo22.setBackgroundResource(R.drawable.cerdonegro);
        cerdo23.setVisibility(View.INVISIBLE);cerdo23.setEnabled(false);
        cerdo24.setBackgroundResource(R.drawable.cerdonegro);
        // The muerte flags match the muertenegro positions 2, 14 and 20. nivel22 to nivel24 reuse
        // the same three positions.
        muerte2=1;muerte20=1;muerte14=1;
        Random r = new Random();
        int eleccion = r.nextInt(limite ) + 1;
        // All three branches set identical state, so for any eleccion from 1 to 3 the board ends
        // the same. colores shows negro, the fifteen negro cerdos get si, and acierto is 15, one
        // per si flag. No gorra flag is raised in this level.
        if (eleccion == 1) {
            colores.setImageResource(R.drawable.negro);
            // The si list must name exactly the cerdos drawn as cerdonegro above. A cerdo added or
            // hidden in the drawing code also needs its si flag and acierto changed, or the count
            // and the board disagree.
            si1=1;si3=1; si4=1; 	si6=1; 	si7=1; si9=1; 	si10=1; si12=1;  	si13=1; si15=1; 	si16=1; si18=1; si19=1; si22=1; si24=1;
            colorin = getDrawableCompat(R.drawable.manchanegra);
            colorin2 = getDrawableCompat(R.drawable.cerdonegro);
            acierto = 15;
        } else if (eleccion == 2) {
            colores.setImageResource(R.drawable.negro);
            si1=1;si3=1; si4=1; 	si6=1; 	si7=1; si9=1; 	si10=1; si12=1;  	si13=1; si15=1; 	si16=1; si18=1; si19=1; si22=1; si24=1;
            colorin = getDrawableCompat(R.drawable.manchanegra);
            colorin2 = getDrawableCompat(R.drawable.cerdonegro);
            acierto = 15;
        } else if (eleccion == 3) {
            colores.setImageResource(R.drawable.negro);
            si1=1;si3=1; si4=1; 	si6=1; 	si7=1; si9=1; 	si10=1; si12=1;  	si13=1; si15=1; 	si16=1; si18=1; si19=1; si22=1; si24=1;
            colorin = getDrawableCompat(R.drawable.manchanegra);
            colorin2 = getDrawableCompat(R.drawable.cerdonegro);
            acierto = 15;
        }
    }
    /**
     * nivel22 keeps the positions of nivel21 but also hides cerdo22 and cerdo24. That leaves
     * thirteen cerdoamarillo cerdos, three muerteamarillo ones at 2, 14 and 20, and eight hidden
     * ones (5, 8, 11, 17, 21, 22, 23, 24): 13 + 3 + 8 = 24.
     */
    public void nivel22(){
        cerdo1.setBackgroundResource(R.drawable.cerdoamarillo);
        cerdo2.setBackgroundResource(R.drawable.muerteamarillo);
        cerdo3.setBackgroundResource(R.drawable.cerdoamarillo);
        cerdo4.setBackgroundResource(R.drawable.cerdoamarillo);
        cerdo5.setVisibility(View.INVISIBLE);cerdo5.setEnabled(false);
        cerdo6.setBackgroundResource(R.drawable.cerdoamarillo);
        cerdo7.setBackgroundResource(R.drawable.cerdoamarillo);
        cerdo8.setVisibility(View.INVISIBLE);cerdo8.setEnabled(false);
        cerdo9.setBackgroundResource(R.drawable.cerdoamarillo);
        cerdo10.setBackgroundResource(R.drawable.cerdoamarillo);
        cerdo11.setVisibility(View.INVISIBLE);cerdo11.setEnabled(false);
        cerdo12.setBackgroundResource(R.drawable.cerdoamarillo);
        cerdo13.setBackgroundResource(R.drawable.cerdoamarillo);
        cerdo14.setBackgroundResource(R.drawable.muerteamarillo);
        cerdo15.setBackgroundResource(R.drawable.cerdoamarillo);
        cerdo16.setBackgroundResource(R.drawable.cerdoamarillo);
        cerdo17.setVisibility(View.INVISIBLE);cerdo17.setEnabled(false);
        cerdo18.setBackgroundResource(R.drawable.cerdoamarillo);
        cerdo19.setBackgroundResource(R.drawable.cerdoamarillo);
        cerdo20.setBackgroundResource(R.drawable.muerteamarillo);
        cerdo21.setVisibility(View.INVISIBLE);cerdo21.setEnabled(false);
        cerdo22.setVisibility(View.INVISIBLE);cerdo22.setEnabled(false);
        cerdo23.setVisibility(View.INVISIBLE);cerdo23.setEnabled(false);
        cerdo24.setVisibility(View.INVISIBLE);cerdo24.setEnabled(false);
        // The muerte positions are the same three as in nivel21, now drawn with muerteamarillo.
        muerte2=1;muerte20=1;muerte14=1;
        Random r = new Random();
        int eleccion = r.nextInt(limite ) + 1;
        // As in nivel21, the three branches are the same. The si list drops 22 and 24 because
        // those cerdos are hidden here, so acierto is 13, the 15 of nivel21 minus the two removed
        // cerdos.
        if (eleccion == 1) {
            colores.setImageResource(R.drawable.amarillo);
            si1=1;si3=1; si4=1; 	si6=1; 	si7=1; si9=1; 	si10=1; si12=1;  	si13=1; si15=1; 	si16=1; si18=1; si19=1;
            // colorin takes the manchaamarilla splash and colorin2 the cerdoamarillo drawable, the
            // same one used on every coloured cerdo of this board.
            colorin = getDrawableCompat(R.drawable.manchaamarilla);
            colorin2 = getDrawableCompat(R.drawable.cerdoamarillo);
            acierto = 13;
        } else if (eleccion == 2) {
            colores.setImageResource(R.drawable.amarillo);
            si1=1;si3=1; si4=1; 	si6=1; 	si7=1; si9=1; 	si10=1; si12=1;  	si13=1; si15=1; 	si16=1; si18=1; si19=1;
            colorin = getDrawableCompat(R.drawable.manchaamarilla);
            colorin2 = getDrawableCompat(R.drawable.cerdoamarillo);
            acierto = 13;
        } else if (eleccion == 3) {
            colores.setImageResource(R.drawable.amarillo);
            si1=1;si3=1; si4=1; 	si6=1; 	si7=1; si9=1; 	si10=1; si12=1;  	si13=1; si15=1; 	si16=1; si18=1; si19=1;
            colorin = getDrawableCompat(R.drawable.manchaamarilla);
            colorin2 = getDrawableCompat(R.drawable.cerdoamarillo);
            acierto = 13;
        }
    }

    /**
     * nivel23 repeats nivel22 position for position with the rosa drawables: cerdorosa on the
     * thirteen visible cerdos and muerterosa at 2, 14 and 20.
     */
    public void nivel23(){
        cerdo1.setBackgroundResource(R.drawable.cerdorosa);
        cerdo2.setBackgroundResource(R.drawable.muerterosa);
        cerdo3.setBackgroundResource(R.drawable.cerdorosa);
        cerdo4.setBackgroundResource(R.drawable.cerdorosa);
        cerdo5.setVisibility(View.INVISIBLE);cerdo5.setEnabled(false);
        cerdo6.setBackgroundResource(R.drawable.cerdorosa);
        cerdo7.setBackgroundResource(R.drawable.cerdorosa);
        cerdo8.setVisibility(View.INVISIBLE);cerdo8.setEnabled(false);
        cerdo9.setBackgroundResource(R.drawable.cerdorosa);
        cerdo10.setBackgroundResource(R.drawable.cerdorosa);
        cerdo11.setVisibility(View.INVISIBLE);cerdo11.setEnabled(false);
        cerdo12.setBackgroundResource(R.drawable.cerdorosa);
        cerdo13.setBackgroundResource(R.drawable.cerdorosa);
        cerdo14.setBackgroundResource(R.drawable.muerterosa);
        cerdo15.setBackgroundResource(R.drawable.cerdorosa);
        cerdo16.setBackgroundResource(R.drawable.cerdorosa);
        cerdo17.setVisibility(View.INVISIBLE);cerdo17.setEnabled(false);
        cerdo18.setBackgroundResource(R.drawable.cerdorosa);
        cerdo19.setBackgroundResource(R.drawable.cerdorosa);
        cerdo20.setBackgroundResource(R.drawable.muerterosa);
        cerdo21.setVisibility(View.INVISIBLE);cerdo21.setEnabled(false);
        cerdo22.setVisibility(View.INVISIBLE);cerdo22.setEnabled(false);
        cerdo23.setVisibility(View.INVISIBLE);cerdo23.setEnabled(false);
        cerdo24.setVisibility(View.INVISIBLE);cerdo24.setEnabled(false);
        muerte2=1;muerte20=1;muerte14=1;
        Random r = new Random();
        // The same range rule applies here: only draws 1 to 3 set any colour state, and each of
        // them sets the same state.
        int eleccion = r.nextInt(limite) + 1;
        if (eleccion == 1) {
            colores.setImageResource(R.drawable.rosa);
            // Each branch flags the same thirteen cerdorosa cerdos, giving acierto = 13.
            si1=1;si3=1; si4=1;	si6=1; 	si7=1; si9=1; 	si10=1; si12=1;  	si13=1; si15=1; 	si16=1; si18=1; si19=1;
            colorin = getDrawableCompat(R.drawable.mancharosa);
            colorin2 = getDrawableCompat(R.drawable.cerdorosa);
            acierto = 13;
        } else if (eleccion == 2) {
            colores.setImageResource(R.drawable.rosa);
            si1=1;si3=1; si4=1;	si6=1; 	si7=1; si9=1; 	si10=1; si12=1;  	si13=1; si15=1; 	si16=1; si18=1; si19=1;
            colorin = getDrawableCompat(R.drawable.mancharosa);
            colorin2 = getDrawableCompat(R.drawable.cerdorosa);
            acierto = 13;
        } else if (eleccion == 3) {
            colores.setImageResource(R.drawable.rosa);
            si1=1;si3=1; si4=1;	si6=1; 	si7=1; si9=1; 	si10=1; si12=1;  	si13=1; si15=1; 	si16=1; si18=1; si19=1;
            colorin = getDrawableCompat(R.drawable.mancharosa);
            colorin2 = getDrawableCompat(R.drawable.cerdorosa);
            acierto = 13;
        }
    }
    /**
     * nivel24 is the same board again in verde, so nivel22 to nivel24 differ only in the drawables
     * and the colores image. A position change in one of them has to be mirrored in its si list
     * and acierto to keep them matching what is drawn.
     */
    public void nivel24(){
        cerdo1.setBackgroundResource(R.drawable.cerdoverde);
        cerdo2.setBackgroundResource(R.drawable.muerteverde);
        cerdo3.setBackgroundResource(R.drawable.cerdoverde);
        cerdo4.setBackgroundResource(R.drawable.cerdoverde);
        cerdo5.setVisibility(View.INVISIBLE);cerdo5.setEnabled(false);
        cerdo6.setBackgroundResource(R.drawable.cerdoverde);
        cerdo7.setBackgroundResource(R.drawable.cerdoverde);
        cerdo8.setVisibility(View.INVISIBLE);cerdo8.setEnabled(false);
        cerdo9.setBackgroundResource(R.drawable.cerdoverde);
        cerdo10.setBackgroundResource(R.drawable.cerdoverde);
        cerdo11.setVisibility(View.INVISIBLE);cerdo11.setEnabled(false);
        cerdo12.setBackgroundResource(R.drawable.cerdoverde);
        cerdo13.setBackgroundResource(R.drawable.cerdoverde);
        cerdo14.setBackgroundResource(R.drawable.muerteverde);
        cerdo15.setBackgroundResource(R.drawable.cerdoverde);
        cerdo16.setBackgroundResource(R.drawable.cerdoverde);
        cerdo17.setVisibility(View.INVISIBLE);cerdo17.setEnabled(false);
        cerdo18.setBackgroundResource(R.drawable.cerdoverde);
        cerdo19.setBackgroundResource(R.drawable.cerdoverde);
        cerdo20.setBackgroundResource(R.drawable.muerteverde);
        cerdo21.setVisibility(View.INVISIBLE);cerdo21.setEnabled(false);
        cerdo22.setVisibility(View.INVISIBLE);cerdo22.setEnabled(false);
        cerdo23.setVisibility(View.INVISIBLE);cerdo23.setEnabled(false);
        cerdo24.setVisibility(View.INVISIBLE);cerdo24.setEnabled(false);
        muerte2=1;muerte20=1;muerte14=1;
        Random r = new Random();
        int eleccion = r.nextInt(limite) + 1;
        // Each branch shows verde in colores, raises si for the thirteen cerdoverde cerdos, stores
        // the manchaverde splash in colorin and plain cerdoverde in colorin2, and sets acierto to
        // 13.
        if (eleccion == 1) {
            colores.setImageResource(R.drawable.verde);
            si1=1;si3=1; si4=1; 	si6=1; 	si7=1; si9=1; 	si10=1; si12=1;  	si13=1; si15=1; 	si16=1; si18=1; si19=1;
            colorin = getDrawableCompat(R.drawable.manchaverde);
            colorin2 = getDrawableCompat(R.drawable.cerdoverde);
            acierto = 13;
        } else if (eleccion == 2) {
            colores.setImageResource(R.drawable.verde);
            si1=1;si3=1; si4=1; 	si6=1; 	si7=1; si9=1; 	si10=1; si12=1;  	si13=1; si15=1; 	si16=1; si18=1; si19=1;
            colorin = getDrawableCompat(R.drawable.manchaverde);
            colorin2 = getDrawableCompat(R.drawable.cerdoverde);
            acierto = 13;
        } else if (eleccion == 3) {
            colores.setImageResource(R.drawable.verde);
            si1=1;si3=1; si4=1; 	si6=1; 	si7=1; si9=1; 	si10=1; si12=1;  	si13=1; si15=1; 	si16=1; si18=1; si19=1;
            colorin = getDrawableCompat(R.drawable.manchaverde);
            colorin2 = getDrawableCompat(R.drawable.cerdoverde);
            acierto = 13;
        }
    }
	
}
