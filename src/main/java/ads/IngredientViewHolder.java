/*
 * Looks up the title, detail, image and share button views in an inflated item_row once, so
 * binding does not search again; a missing id fails here at construction.
 */
package ads;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import checks.NullChecks;

import com.academy.jutsu.R;

import androidx.recyclerview.widget.RecyclerView;

/**
 * IngredientViewHolder: Memegang referensi Views.
 */
public final class IngredientViewHolder extends RecyclerView.ViewHolder {
    public final TextView nameView, detailView;
    public final ImageView imageView;
    public final Button shareButton;

    public IngredientViewHolder(View itemView) {
        super(itemView);
        View findViewById = itemView.findViewById(R.id.tv_litem_nama);
        NullChecks.checkExpression(findViewById, "findViewById(...)");
        this.nameView = (TextView) findViewById;
        View findViewById2 = itemView.findViewById(R.id.tv_litem_detail);
        NullChecks.checkExpression(findViewById2, "findViewById(...)");
        this.detailView = (TextView) findViewById2;
        View findViewById3 = itemView.findViewById(R.id.img_litem_photo);
        NullChecks.checkExpression(findViewById3, "findViewById(...)");
        this.imageView = (ImageView) findViewById3;
        View findViewById4 = itemView.findViewById(R.id.tb_lshare);
        NullChecks.checkExpression(findViewById4, "findViewById(...)");
        this.shareButton = (Button) findViewById4;
    }
}
