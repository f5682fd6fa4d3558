/*
 * Binds an inflated layout whose root is a LinearLayout to typed fields for its list container,
 * header container and title view. bind looks up each child by id and wraps the four views in a
 * ContentBinding. getRoot hands back the root so the caller can attach it.
 */
package app.diagnostic;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class ContentBinding implements ViewBinding {
   public final LinearLayout rootView;
   public final LinearLayout listContainer;
   public final LinearLayout headerContainer;
   public final TextView titleView;

   public ContentBinding(LinearLayout rootView, LinearLayout listContainer, LinearLayout headerContainer, TextView titleView) {
      this.rootView = rootView;
      this.listContainer = listContainer;
      this.headerContainer = headerContainer;
      this.titleView = titleView;
   }

   @Override
   public LinearLayout getRoot() {
      return this.rootView;
   }

   public static ContentBinding bind(View rootView) {
      // id is reassigned before each lookup. When any lookup returns null, the if chain falls
      // through with id still holding that view's id, so the thrown message names the missing
      // resource.
      int id = DiagnosticResIds.list_container;
      LinearLayout listContainer = (LinearLayout) rootView.findViewById(id);
      if (listContainer != null) {
         id = DiagnosticResIds.header_container;
         LinearLayout headerContainer = (LinearLayout) rootView.findViewById(id);
         if (headerContainer != null) {
            id = DiagnosticResIds.title_view;
            TextView titleView = (TextView) rootView.findViewById(id);
            if (titleView != null) {
               // The cast assumes rootView itself is a LinearLayout; any other root type throws
               // ClassCastException here.
               return new ContentBinding((LinearLayout) rootView, listContainer, headerContainer, titleView);
            }
         }
      }

      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
