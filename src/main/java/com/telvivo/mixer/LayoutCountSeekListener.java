/*
 * Sets how many stacked copies of the photo show: the slider value is kept in owner.layoutCount
 * while dragging, and on release it picks one of five arrangements with 0 to 4 extra thumbnail
 * views. Each arrangement sets the visibility of thumbnailView2 to thumbnailView5, keeps
 * editCanvas visible, and sizes the views by writing square sizes into the LayoutParams objects
 * they return, which are also kept in the owner's layoutParams fields. All sizes are percentages
 * of owner.screenWidth, and a value other than 0 to 4 changes nothing.
 */
package com.telvivo.mixer;

import android.view.View;
import android.widget.SeekBar;

class LayoutCountSeekListener implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity owner;

    LayoutCountSeekListener(final CollageEditorActivity owner)
    {
        this.owner = owner;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only stores the value; views change only when the thumb is released.
        owner.layoutCount = progress;

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Value 0 hides thumbnailView2 to thumbnailView5; thumbnailView1 is not changed by any
        // branch.
        if(owner.layoutCount == 0) {
            owner.thumbnailView2.setVisibility(View.GONE);
            owner.thumbnailView3.setVisibility(View.GONE);
            owner.thumbnailView4.setVisibility(View.GONE);
            owner.thumbnailView5.setVisibility(View.GONE);

            owner.editCanvas.setVisibility(View.VISIBLE);

            owner.layoutParams50Sticker = owner.editCanvas.getLayoutParams();
            // Integer maths multiplies before dividing, so a width of 1080 px gives 1080 * 50 /
            // 100 = 540, and 1081 gives 54050 / 100 = 540 after truncation.
            owner.layoutParams50Sticker.height = (owner.screenWidth * 50 / 100);
            owner.layoutParams50Sticker.width = (owner.screenWidth * 50 / 100);

            // frameLayoutTwo gets the same half-width square as editCanvas, here and in every
            // other branch.
            owner.layoutParams50Frame = owner.frameLayoutTwo.getLayoutParams();
            owner.layoutParams50Frame.height = (owner.screenWidth * 50 / 100);
            owner.layoutParams50Frame.width = (owner.screenWidth * 50 / 100);

        }else if(owner.layoutCount == 1) {
            owner.thumbnailView2.setVisibility(View.VISIBLE);
            owner.thumbnailView3.setVisibility(View.GONE);
            owner.thumbnailView4.setVisibility(View.GONE);
            owner.thumbnailView5.setVisibility(View.GONE);

            owner.editCanvas.setVisibility(View.VISIBLE);

            // One extra view at 75%, midway between the full width and the 50% canvas; 1080 px
            // gives 810. Across branches, with n extra views, view k sits at 100 - 50 * k / (n +
            // 1) percent.
            owner.layoutParams90 = owner.thumbnailView2.getLayoutParams();
            owner.layoutParams90.height = (owner.screenWidth * 75 / 100);
            owner.layoutParams90.width = (owner.screenWidth * 75 / 100);

            owner.layoutParams50Sticker = owner.editCanvas.getLayoutParams();
            owner.layoutParams50Sticker.height = (owner.screenWidth * 50 / 100);
            owner.layoutParams50Sticker.width = (owner.screenWidth * 50 / 100);

            owner.layoutParams50Frame = owner.frameLayoutTwo.getLayoutParams();
            owner.layoutParams50Frame.height = (owner.screenWidth * 50 / 100);
            owner.layoutParams50Frame.width = (owner.screenWidth * 50 / 100);


        }else if(owner.layoutCount == 2) {
            owner.thumbnailView2.setVisibility(View.VISIBLE);
            owner.thumbnailView3.setVisibility(View.VISIBLE);
            owner.thumbnailView4.setVisibility(View.GONE);
            owner.thumbnailView5.setVisibility(View.GONE);

            owner.editCanvas.setVisibility(View.VISIBLE);

            owner.layoutParams90 = owner.thumbnailView2.getLayoutParams();
            // Two extra views at 83.33% and 66.66%, splitting the 100 to 50 range into thirds; the
            // double product is cast to int, so 1080 px gives 899 (from 899.964) and 719 (from
            // 719.928).
            owner.layoutParams90.height = (int)(owner.screenWidth * 83.33 / 100);
            owner.layoutParams90.width = (int)(owner.screenWidth * 83.33 / 100);

            owner.layoutParams80 = owner.thumbnailView3.getLayoutParams();
            owner.layoutParams80.height = (int)(owner.screenWidth * 66.66 / 100);
            owner.layoutParams80.width = (int)(owner.screenWidth * 66.66 / 100);

            owner.layoutParams50Sticker = owner.editCanvas.getLayoutParams();
            owner.layoutParams50Sticker.height = (owner.screenWidth * 50 / 100);
            owner.layoutParams50Sticker.width = (owner.screenWidth * 50 / 100);

            owner.layoutParams50Frame = owner.frameLayoutTwo.getLayoutParams();
            owner.layoutParams50Frame.height = (owner.screenWidth * 50 / 100);
            owner.layoutParams50Frame.width = (owner.screenWidth * 50 / 100);

        }else if(owner.layoutCount == 3) {
            owner.thumbnailView2.setVisibility(View.VISIBLE);
            owner.thumbnailView3.setVisibility(View.VISIBLE);
            owner.thumbnailView4.setVisibility(View.VISIBLE);
            owner.thumbnailView5.setVisibility(View.GONE);

            owner.editCanvas.setVisibility(View.VISIBLE);

            owner.layoutParams90 = owner.thumbnailView2.getLayoutParams();
            // Three extra views at 87.5%, 75% and 62.5%, quarter steps of the same range; 1080 px
            // gives 945, 810 and 675.
            owner.layoutParams90.height = (int)(owner.screenWidth * 87.5 / 100);
            owner.layoutParams90.width = (int)(owner.screenWidth * 87.5 / 100);

            owner.layoutParams80 = owner.thumbnailView3.getLayoutParams();
            owner.layoutParams80.height = (owner.screenWidth * 75 / 100);
            owner.layoutParams80.width = (owner.screenWidth * 75 / 100);

            owner.layoutParams70 = owner.thumbnailView4.getLayoutParams();
            owner.layoutParams70.height = (int)(owner.screenWidth * 62.5 / 100);
            owner.layoutParams70.width = (int)(owner.screenWidth * 62.5 / 100);

            owner.layoutParams50Sticker = owner.editCanvas.getLayoutParams();
            owner.layoutParams50Sticker.height = (owner.screenWidth * 50 / 100);
            owner.layoutParams50Sticker.width = (owner.screenWidth * 50 / 100);

            owner.layoutParams50Frame = owner.frameLayoutTwo.getLayoutParams();
            owner.layoutParams50Frame.height = (owner.screenWidth * 50 / 100);
            owner.layoutParams50Frame.width = (owner.screenWidth * 50 / 100);

        }else if(owner.layoutCount == 4) {
            owner.thumbnailView2.setVisibility(View.VISIBLE);
            owner.thumbnailView3.setVisibility(View.VISIBLE);
            owner.thumbnailView4.setVisibility(View.VISIBLE);
            owner.thumbnailView5.setVisibility(View.VISIBLE);

            owner.editCanvas.setVisibility(View.VISIBLE);

            owner.layoutParams90 = owner.thumbnailView2.getLayoutParams();
            // Four extra views at 90, 80, 70 and 60 percent, steps of a tenth of the width; 1080
            // px gives 972, 864, 756 and 648.
            owner.layoutParams90.height = (owner.screenWidth * 90 / 100);
            owner.layoutParams90.width = (owner.screenWidth * 90 / 100);

            owner.layoutParams80 = owner.thumbnailView3.getLayoutParams();
            owner.layoutParams80.height = (owner.screenWidth * 80 / 100);
            owner.layoutParams80.width = (owner.screenWidth * 80 / 100);

            owner.layoutParams70 = owner.thumbnailView4.getLayoutParams();
            owner.layoutParams70.height = (owner.screenWidth * 70 / 100);
            owner.layoutParams70.width = (owner.screenWidth * 70 / 100);

            owner.layoutParams60 = owner.thumbnailView5.getLayoutParams();
            owner.layoutParams60.height = (owner.screenWidth * 60 / 100);
            owner.layoutParams60.width = (owner.screenWidth * 60 / 100);

            // The canvas and frame layout stay at 50% in this branch as in the others, so they are
            // smaller than every thumbnail view sized here.
            owner.layoutParams50Sticker = owner.editCanvas.getLayoutParams();
            owner.layoutParams50Sticker.height = (owner.screenWidth * 50 / 100);
            owner.layoutParams50Sticker.width = (owner.screenWidth * 50 / 100);

            owner.layoutParams50Frame = owner.frameLayoutTwo.getLayoutParams();
            owner.layoutParams50Frame.height = (owner.screenWidth * 50 / 100);
            owner.layoutParams50Frame.width = (owner.screenWidth * 50 / 100);

        }
    }
}
