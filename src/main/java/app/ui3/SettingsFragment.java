/*
 * Builds the settings screen. onCreateView inflates the layout, verifies every required child view
 * and wraps the kept ones in a ProfileBinding, and onViewCreated then fills four RecyclerView
 * sections from SettingsItem lists. All four adapters report taps to one shared
 * SettingsItemClickListener, which turns each item id into a dialog, a share or mail chooser, or a
 * view intent for a web page or store listing. onViewCreated also asks the Qonversion shared
 * instance for user info with a ProfileUserCallback and sets the toolbar click. The binding exists
 * only from onCreateView until onDestroyView, which clears it.
 */
package app.ui3;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.qonversion.android.sdk.Qonversion;
import com.cyvonex.aia.R;
import com.cyvonex.aia.model.SettingsItem;

import adapters.SettingsAdapter;
import app.dialog.NotificationPermissionDialogFragment;
import bindings.ProfileBinding;
import app.ui.IndexedClickListener;

public final class SettingsFragment extends Fragment {
    /**
     * One listener serves every section, so the action depends only on the item id passed in, not
     * on which list was tapped.
     */
    public final SettingsItemClickListener itemListener = new SettingsItemClickListener();
    /**
     * Set at the end of onCreateView and cleared in onDestroyView; code reading it outside the
     * view's lifetime gets null.
     */
    public ProfileBinding binding;

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        // Every required child view must be present, otherwise the missing id is reported
        int id = R.id.image_view_menu;
        // Labeled block: any failed lookup breaks out to the throw below, and only a complete pass
        // reaches the return.
        missingId:
        {
            // The menu image and the title text views are only checked for presence; they are not
            // stored in the binding.
            if ((ImageView) view.findViewById(id) == null) {
                break missingId;
            }
            id = R.id.recycler_view_settings;
            RecyclerView recyclerViewSettings = (RecyclerView) view.findViewById(id);
            if (recyclerViewSettings == null) {
                break missingId;
            }
            id = R.id.recycler_view_settings_contact_us;
            RecyclerView recyclerViewSettingsContactUs = (RecyclerView) view.findViewById(id);
            if (recyclerViewSettingsContactUs == null) {
                break missingId;
            }
            id = R.id.recycler_view_settings_global;
            RecyclerView recyclerViewSettingsGlobal = (RecyclerView) view.findViewById(id);
            if (recyclerViewSettingsGlobal == null) {
                break missingId;
            }
            id = R.id.recycler_view_settings_info;
            RecyclerView recyclerViewSettingsInfo = (RecyclerView) view.findViewById(id);
            if (recyclerViewSettingsInfo == null) {
                break missingId;
            }
            id = R.id.settings_layout;
            FrameLayout settingsLayout = (FrameLayout) view.findViewById(id);
            if (settingsLayout == null) {
                break missingId;
            }
            id = R.id.textView2;
            if ((TextView) view.findViewById(id) == null) {
                break missingId;
            }
            id = R.id.text_view_title_contact_us;
            if ((TextView) view.findViewById(id) == null) {
                break missingId;
            }
            id = R.id.text_view_title_global;
            if ((TextView) view.findViewById(id) == null) {
                break missingId;
            }
            id = R.id.text_view_title_info;
            if ((TextView) view.findViewById(id) == null) {
                break missingId;
            }
            id = R.id.text_view_title_settings;
            if ((TextView) view.findViewById(id) == null) {
                break missingId;
            }
            id = R.id.text_view_user_id;
            TextView textViewUserId = (TextView) view.findViewById(id);
            if (textViewUserId == null) {
                break missingId;
            }
            id = R.id.view_toolbar;
            View viewToolbar = view.findViewById(id);
            if (viewToolbar == null) {
                break missingId;
            }
            // The layout's root must be a ScrollView, or this cast throws ClassCastException.
            ScrollView root = (ScrollView) view;
            binding = new ProfileBinding(root, recyclerViewSettings, recyclerViewSettingsContactUs,
                    recyclerViewSettingsGlobal, recyclerViewSettingsInfo, settingsLayout, textViewUserId, viewToolbar);
            return root;
        }
        // getResourceName gives the full package:type/entry name of the missing id for the
        // message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // One decoration instance is added to all four lists, so they share the same divider. If
        // the divider drawable cannot be resolved, the decoration keeps its default divider.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(requireContext(), R.drawable.divider);
        if (drawable != null) {
            dividerItemDecoration.setDrawable(drawable);
        }

        // LAYOUT MANAGERS
        LinearLayoutManager managerSettings = new LinearLayoutManager(getContext());
        // Each RecyclerView gets its own LinearLayoutManager because a layout manager can be
        // attached to only one RecyclerView at a time.
        LinearLayoutManager managerGlobal = new LinearLayoutManager(getContext());
        LinearLayoutManager managerContactUs = new LinearLayoutManager(getContext());
        LinearLayoutManager managerInfo = new LinearLayoutManager(getContext());

        // LOAD ITEMS
        var itemsSettings = SettingsItem.Companion.getSettingsItems();
        // Sections map as follows: settings items to recyclerViewSettings, global items to
        // recyclerViewSettingsGlobal, social items to recyclerViewSettingsContactUs and info items
        // to recyclerViewSettingsInfo.
        var itemsGlobal = SettingsItem.Companion.getGlobalSettingsItems();
        var itemsContactUs = SettingsItem.Companion.getSocialSettingsItems();
        var itemsInfo = SettingsItem.Companion.getInfoSettingsItems();

        // INIT ADAPTERS FOR RECYCLER VIEW
        SettingsAdapter adapterSettings = new SettingsAdapter(itemListener, itemsSettings);
        // Every adapter receives the same itemListener, keeping item handling in one place.
        SettingsAdapter adapterGlobal = new SettingsAdapter(itemListener, itemsGlobal);
        SettingsAdapter adapterContactUs = new SettingsAdapter(itemListener, itemsContactUs);
        SettingsAdapter adapterInfo = new SettingsAdapter(itemListener, itemsInfo);

        // binding is non-null here because onCreateView either set it or threw before any view was
        // returned.
        binding.recyclerViewSettings.setLayoutManager(managerSettings);
        binding.recyclerViewSettings.setAdapter(adapterSettings);
        binding.recyclerViewSettings.addItemDecoration(dividerItemDecoration);

        binding.recyclerViewSettingsGlobal.setLayoutManager(managerGlobal);
        binding.recyclerViewSettingsGlobal.setAdapter(adapterGlobal);
        binding.recyclerViewSettingsGlobal.addItemDecoration(dividerItemDecoration);

        binding.recyclerViewSettingsContactUs.setLayoutManager(managerContactUs);
        binding.recyclerViewSettingsContactUs.setAdapter(adapterContactUs);
        binding.recyclerViewSettingsContactUs.addItemDecoration(dividerItemDecoration);

        binding.recyclerViewSettingsInfo.setLayoutManager(managerInfo);
        binding.recyclerViewSettingsInfo.setAdapter(adapterInfo);
        binding.recyclerViewSettingsInfo.addItemDecoration(dividerItemDecoration);

        // GET USER PROFILE
        Qonversion.Companion.getSharedInstance().userInfo(new ProfileUserCallback(SettingsFragment.this));

        // SETTING ONCLICKS FOR TECHNICAL BUTTONS
        binding.viewToolbar.setOnClickListener(new IndexedClickListener(3, this));

    }

    /**
     * Inner class so its cases can call the fragment's requireActivity, getString and
     * startActivity. These need the fragment attached, and requireActivity throws
     * IllegalStateException otherwise.
     */
    final class SettingsItemClickListener implements SettingsAdapter.OnItemClickListener {
        @Override
        public void onItemClick(@NonNull SettingsItem.GlobalItemId id) {
            // openURL is shared by the cases that send a plain view intent.
            Intent openURL;
            switch (id) {
                case PUSH_NOTIFICATION: {
                    // The permission dialog is shown through the activity's fragment manager,
                    // tagged with its class name.
                    new NotificationPermissionDialogFragment().show(requireActivity().getSupportFragmentManager(),
                            NotificationPermissionDialogFragment.class.getName());
                    break;
                }
                case RATE_APP: {
                    openURL = new Intent(Intent.ACTION_VIEW);
                    openURL.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.cyvonex.aia"));
                    // Setting the package limits the view intent to the store app, so no browser
                    // or other handler is offered.
                    openURL.setPackage("com.android.vending");
                    startActivity(openURL);
                    break;
                }
                case SHARE_APP: {
                    // Any exception while building or starting the chooser is caught and ignored,
                    // so the tap then has no effect.
                    try {
                        Intent sendIntent = new Intent(Intent.ACTION_SEND);
                        sendIntent.setType("text/plain");
                        String subject = "Anthropic AI app";
                        sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                        String shareText = getString(R.string.share_text);
                        sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                        // A chooser is shown each time, so the user picks the target app rather
                        // than a saved default.
                        startActivity(Intent.createChooser(sendIntent, "choose one"));
                    } catch (Exception ignored) {
                    }
                    break;
                }
                case CONTACT_US: {
                    Intent emailIntent = new Intent(Intent.ACTION_SEND);
                    // EXTRA_EMAIL takes a String array of recipients; the body is left empty for
                    // the user to write.
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Anthropic AI app");
                    emailIntent.putExtra(Intent.EXTRA_TEXT, "");
                    emailIntent.setType("text/plain");
                    startActivity(Intent.createChooser(emailIntent, "Send E-mail..."));
                    break;
                }
                case CONTACT_FACEBOOK: {
                    // There are three outcomes. If the package in packageNameFacebook is installed
                    // and enabled, the app-scheme link wrapping the profile page opens. If it is
                    // installed but disabled, the plain web link opens. If it is not installed,
                    // NameNotFoundException is thrown and the catch opens the plain web link.
                    final PackageManager packageManager = requireActivity().getPackageManager();
                    Intent facebookIntent;
                    String packageNameFacebook = "com.facebook.katana";
                    Uri uri = Uri.parse("https://social.example/profile");
                    try {
                        final ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageNameFacebook, 0);
                        if (applicationInfo.enabled) {
                            uri = Uri.parse("fb://facewebmodal/f?href=https://social.example/profile");
                        }
                        facebookIntent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(facebookIntent);
                    } catch (final PackageManager.NameNotFoundException ignored) {
                        facebookIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://social.example/profile"));
                        startActivity(facebookIntent);
                    }
                    break;
                }
                case CONTACT_TELEGRAM: {
                    // The chat, privacy and terms cases send a plain view intent with no package,
                    // so the system chooses the handler.
                    openURL = new Intent(Intent.ACTION_VIEW);
                    openURL.setData(Uri.parse("https://chat.example/app-channel"));
                    startActivity(openURL);
                    break;
                }
                case PRIVACY_POLICY: {
                    openURL = new Intent(Intent.ACTION_VIEW);
                    openURL.setData(Uri.parse("https://legal.example/privacy"));
                    startActivity(openURL);
                    break;
                }
                case TERMS_OF_USE: {
                    openURL = new Intent(Intent.ACTION_VIEW);
                    openURL.setData(Uri.parse("https://legal.example/terms"));
                    startActivity(openURL);
                    break;
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the destroyed view hierarchy, since the fragment object
        // can outlive its view, for example while on the back stack.
        binding = null;
    }
}
