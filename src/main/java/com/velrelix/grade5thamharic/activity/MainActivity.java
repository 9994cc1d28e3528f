/*
 * Home screen that lists chapter names and opens the reader for the tapped one, passing a
 * serializable Book of its name, first page and computed last page under the "data" extra. Two
 * buttons open the about and privacy screens.
 */
package com.velrelix.grade5thamharic.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import appcompat.CompatActivity;

import com.velrelix.grade5thamharic.R;

import data.ChapterData;

import model.Book;

public class MainActivity extends CompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        final ListView chapterList = findViewById(R.id.chapterList);
        chapterList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, ChapterData.names));
        // The row position indexes both chapter arrays; row 2 sends names[2] with pages[2] = 3 and
        // lastPageOf(2) = pages[3] - 1 = 3.
        chapterList.setOnItemClickListener((parent, view, i, id) -> startActivity(new Intent(this, BookDetailActivity.class)
                .putExtra("data", new Book(ChapterData.names[i], ChapterData.pages[i], ChapterData.lastPageOf(i)))));

        findViewById(R.id.aboutButton).setOnClickListener(v -> startActivity(new Intent(this, AboutActivity.class)));
        findViewById(R.id.privacyButton).setOnClickListener(v -> startActivity(new Intent(this, PrivacyActivity.class)));
    }
}
