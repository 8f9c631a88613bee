/*
 * Checks what the high-score screen lists: its theme background, title and score line, and one row
 * per category with that category's best score. A paid category appears only once its purchase
 * flag is stored, or when an application subclass swapped in through @Config shows every category.
 */
package com.miviro;

import static com.miviro.HighScoreScreen.open;
import static com.miviro.HighScoreScreen.rows;
import static com.miviro.HighScoreScreen.text;
import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.miviro.grade4.R;
import com.miviro.model.HAConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class HighScoreActivityTest {

    /**
     * Makes getShowAllCategories true, so paid categories are listed without a purchase.
     */
    public static class ShowAllCategories extends HAConstant {
        @Override
        public boolean getShowAllCategories() {
            return true;
        }
    }

    @Test
    public void showsRoundScoreAndFreeCategoriesInThemeColour() {
        HAHighScoreActivity activity = open("15", "2", "Fractions").get();
        View screen = activity.findViewById(R.id.highscore_background_layout);
        assertEquals(Color.parseColor("#00897B"), ((ColorDrawable) screen.getBackground()).getColor());
        assertEquals("Fractions", text(screen, R.id.title_texthighscore));
        assertEquals("You scored 15", text(screen, R.id.score_text));
        // Geometry is missing from the three rows, and only Fractions takes the round's 15 while
        // the others show 0.
        assertEquals(Arrays.asList("Multiplication: 0", "Fractions: 15", "Word Problems: 0"), rows(activity));
    }

    @Test
    public void rowKeepsBestOfItsOwnCategory() {
        // Geometry (3), paid and not bought, is skipped: Word Problems (4) is the third row.
        assertEquals("Word Problems: 15", rows(open("15", "4", "Word Problems").get()).get(2));
        // The row keeps the higher score: after 15, a round of 10 leaves 15, and a round of 20
        // raises it to 20.
        assertEquals("Word Problems: 15", rows(open("10", "4", "Word Problems").get()).get(2));
        assertEquals("Word Problems: 20", rows(open("20", "4", "Word Problems").get()).get(2));
    }

    @Test
    public void paidCategoryListedOnceBought() {
        // The flag key is showMoreCategories followed by the category id, here 3 for Geometry.
        RuntimeEnvironment.getApplication().getSharedPreferences("purchasingCat", 0).edit()
                .putBoolean("showMoreCategories3", true).commit();
        assertEquals(Arrays.asList("Multiplication: 0", "Fractions: 0", "Geometry: 12", "Word Problems: 0"),
                rows(open("12", "3", "Geometry").get()));
    }

    @Test
    @Config(application = ShowAllCategories.class)
    public void everyCategoryListedWhenAllShown() {
        assertEquals(Arrays.asList("Multiplication: 0", "Fractions: 0", "Geometry: 0", "Word Problems: 7"),
                rows(open("7", "4", "Word Problems").get()));
    }
}
