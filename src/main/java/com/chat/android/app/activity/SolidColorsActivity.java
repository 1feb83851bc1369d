/*
 * Shows a grid of fixed color codes; tapping one stores it through the session and closes the
 * screen, while the back icon closes it without saving anything.
 */
package com.chat.android.app.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.chat.android.R;
import com.chat.android.app.adapter.SolidColorsAdapter;
import com.chat.android.core.Session;

public class SolidColorsActivity extends AppCompatActivity {
    ImageView iv_back;
    Session session;
    GridView solid_colors_grid;
    /**
     * The adapter receives this array and the click handler indexes it by grid position, so both
     * must use the same order; entries are hex strings, one carrying an alpha byte.
     */
    String[] colors={"#000000","#FFFFFF","#4F607A","#C4C4C6","#FF8C00","#EEFFAD35"
    ,"#A5D6A7","#64B5F6","#7E57C2","#FFCDD2","#EF9A9A","#00695C"};
    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_solid_colors);
         // Created before the listeners are set, because the item click handler writes through it.
         session=new Session(SolidColorsActivity.this);
        iv_back = (ImageView) findViewById (R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                finish();
            }
        });

        solid_colors_grid=findViewById(R.id.solid_colors_grid);

        SolidColorsAdapter adapter=new SolidColorsAdapter(SolidColorsActivity.this,colors);
        solid_colors_grid.setAdapter(adapter);

        solid_colors_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick (AdapterView<?> parent, View view, int position, long id) {
                // Tapping the third cell gives position 2, so colors[2] is saved.
                String colorModel=colors[position];
                // The gallery prefs are written with an empty string before the chosen color is
                // stored.
                session.putgalleryPrefs("");
                session.putColor(colorModel);
                finish();
            }
        });

    }
}
