/*
 * Static content for the list screen, held as three parallel arrays in one object. Entry i of
 * titles, details and images together describes one technique. The list rows show the title and
 * the detail, and tapping row i opens the detail screen with titles[i], details[i] and images[i].
 * All three arrays must keep the same length and order. Adding, removing or moving an entry in
 * only one of them pairs a title with another technique's text or image.
 */
package data

import com.academy.jutsu.R

/**
 * The 34 techniques of the list: titles, details and images share their index.
 */
object JutsuData {
    /**
     * The search filter matches these titles as a case-insensitive substring. For example, the
     * query KAGE keeps four of them, in this order: Kage Bunshin no Jutsu, Tajuu Kage Bunshin,
     * Raiton: Kage Bunshin and Kagemane no Jutsu. The titles also become the detail screen's title
     * and the text that sharing sends.
     */
    val titles = arrayOf(
        "Bunshin no Jutsu", "Henge no Jutsu", "Kawarimi no Jutsu", "Kage Bunshin no Jutsu",
        "Tajuu Kage Bunshin", "Rasengan", "Chidori", "Katon: Goukakyuu no Jutsu",
        "Katon: Housenka no Jutsu", "Suiton: Suiryuudan no Jutsu", "Suiton: Suijinheki",
        "Doton: Doryuuheki", "Doton: Shinjuu Zanshu no Jutsu", "Fuuton: Daitoppa",
        "Fuuton: Rasenshuriken", "Raiton: Kage Bunshin", "Kuchiyose no Jutsu", "Shunshin no Jutsu",
        "Kai", "Kanashibari no Jutsu", "Nawanuke no Jutsu", "Kirigakure no Jutsu",
        "Shintenshin no Jutsu", "Kagemane no Jutsu", "Baika no Jutsu", "Byakugan", "Sharingan",
        "Hakkeshou Kaiten", "Juuken", "Konoha Senpuu", "Omote Renge", "Mokuton: Jukai Koutan",
        "Shousen Jutsu", "Fuuin Jutsu"
    )

    /**
     * A row shows each detail as plain text, but the detail screen loads the same string into a
     * WebView as HTML. There, any characters with meaning in HTML are read as markup.
     */
    val details = arrayOf(
        "Makes illusory copies of the user to confuse an opponent.",
        "Changes the user's appearance into another person or object.",
        "Swaps the user with a nearby object just as an attack lands.",
        "Creates solid clones that share the chakra of the user.",
        "Creates hundreds of solid clones at once.",
        "A spinning sphere of chakra held in the palm and driven into the target.",
        "Lightning chakra gathered in one hand for a fast piercing thrust.",
        "Breathes out a great ball of fire from kneaded chakra.",
        "Fires several small fireballs that can hide thrown weapons.",
        "Shapes nearby water into a dragon that crashes into the enemy.",
        "Spits a wall of spinning water that blocks attacks.",
        "Raises a thick wall of earth to stop an attack.",
        "Moves underground and drags the opponent down to the neck.",
        "Releases a strong gust of wind that blows everything away.",
        "A wind-natured sphere with blades of wind that cut at a cellular level.",
        "A clone made of lightning that stuns whoever strikes it.",
        "Summons an animal partner bound by a blood contract.",
        "Moves at high speed so the user seems to vanish.",
        "Breaks a genjutsu by disrupting the user's own chakra flow.",
        "Freezes the target's body in place with fear.",
        "Escapes from ropes by loosening the joints.",
        "Covers the area in a thick mist that hides the user.",
        "Sends the user's mind into the target to control the body.",
        "Stretches the user's shadow to bind the movements of the target.",
        "Enlarges the user's body to crush opponents.",
        "An eye technique that sees chakra and almost all around the user.",
        "An eye technique that reads movement and copies techniques.",
        "Spins while releasing chakra from every point of the body to deflect attacks.",
        "Gentle fist strikes that hit the chakra points inside the body.",
        "A whirling leaf kick that sweeps the legs of the opponent.",
        "Kicks the enemy skyward, wraps them and slams them to the ground.",
        "Grows a forest of trees that binds all enemies in its roots.",
        "Medical chakra from the palm that heals wounds.",
        "Seals an object, a power or a creature inside a scroll or a body."
    )

    /**
     * These are drawable resource ids, not images. The detail screen passes images[i] to
     * setImageResource. An id with no matching resource fails the build, because the R.drawable
     * fields are generated from the resources.
     */
    val images = intArrayOf(
        R.drawable.jutsu_01, R.drawable.jutsu_02, R.drawable.jutsu_03, R.drawable.jutsu_04,
        R.drawable.jutsu_05, R.drawable.jutsu_06, R.drawable.jutsu_07, R.drawable.jutsu_08,
        R.drawable.jutsu_09, R.drawable.jutsu_10, R.drawable.jutsu_11, R.drawable.jutsu_12,
        R.drawable.jutsu_13, R.drawable.jutsu_14, R.drawable.jutsu_15, R.drawable.jutsu_16,
        R.drawable.jutsu_17, R.drawable.jutsu_18, R.drawable.jutsu_19, R.drawable.jutsu_20,
        R.drawable.jutsu_21, R.drawable.jutsu_22, R.drawable.jutsu_23, R.drawable.jutsu_24,
        R.drawable.jutsu_25, R.drawable.jutsu_26, R.drawable.jutsu_27, R.drawable.jutsu_28,
        R.drawable.jutsu_29, R.drawable.jutsu_30, R.drawable.jutsu_31, R.drawable.jutsu_32,
        R.drawable.jutsu_33, R.drawable.jutsu_34
    )
}
