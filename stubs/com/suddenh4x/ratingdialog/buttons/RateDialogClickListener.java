// Stand-in for the AwesomeAppRating library's button listener (com.suddenh4x.ratingdialog), which no
// registry serves.
package com.suddenh4x.ratingdialog.buttons;

public interface RateDialogClickListener {
    void onClick();
}
