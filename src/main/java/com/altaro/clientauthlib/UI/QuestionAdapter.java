/*
 * Spinner adapter that shows a list of SecQuestion entries supplied by the caller, rendering each
 * entry's value as multi-line text. Position 0 is a placeholder drawn in gray and disabled. The
 * list is read on every call, so changes the caller makes in place appear after
 * notifyDataSetChanged.
 */
package com.altaro.clientauthlib.UI;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.altaro.clientauthlib.model.SecQuestion;

import in.raltanex.R;

import java.util.List;

public final class QuestionAdapter extends ArrayAdapter {
    /**
     * Keeps the same list reference passed to super. The count and the items both come from it.
     */
    public final List<SecQuestion> questions;
    public final LayoutInflater inflater;

    public QuestionAdapter(Context mainActivity, List<SecQuestion> questions) {
        super( mainActivity, android.R.layout.simple_spinner_item, questions);
        this.questions = questions;
        inflater = LayoutInflater.from(mainActivity);
    }

    @Override
    public int getCount() {
        return this.questions.size();
    }



    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is ignored. The placeholder row is
        // gray and all others are black.
        TextView brandItemView = (TextView) ((View) inflater.inflate(R.layout.spinner_dropdown, null)).findViewById(R.id.text1);
        brandItemView.setTextColor(Color.BLACK);
        brandItemView.setText((questions.get(position)).getValue());
        brandItemView.setSingleLine(false);
        if (position == 0) {
            brandItemView.setTextColor(Color.GRAY);
        } else {
            brandItemView.setTextColor(Color.BLACK);
        }
        return brandItemView;
    }

    @Override
    public Object getItem(int position) {
        return (SecQuestion) this.questions.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so ids move whenever the list is rebuilt.
        return (long) position;
    }

    @Override
    public boolean isEnabled(int position) {
        // Disabling position 0 keeps the placeholder from being picked in the dropdown.
        if (position == 0) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The closed spinner uses the same rendering, so a spinner left on the placeholder shows
        // gray text.
        TextView brandItemView = (TextView) ((View) inflater.inflate(R.layout.spinner_dropdown, null)).findViewById(R.id.text1);
        brandItemView.setTextColor(Color.BLACK);
        brandItemView.setText((questions.get(position)).getValue());
        brandItemView.setSingleLine(false);
        if (position == 0) {
            brandItemView.setTextColor(Color.GRAY);
        } else {
            brandItemView.setTextColor(Color.BLACK);
        }
        return brandItemView;
    }
}
