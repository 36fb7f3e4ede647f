/*
 * A fragment that shows one analysed app, taking its data from the YD view model held in the host
 * activity's store, so every fragment in that activity shares the same YD. sirenic fills the fixed
 * images and labels, wires the close button, reads the "hypocarp" argument and registers a
 * FOOTWORK listener. scamble observes YD's app analysis info and binds the name, icon, size and
 * version for each emission. The launch button stays only when the entry's size value is 1 or 2.
 * FOOTWORK is created in sirenic and released in onDetach.
 */
package velmevel;

import app.ads5.ResourceHelper;
import callback.FootworkListener;
import util.AdManager;
import app.util2.AppInfo;
import app.util2.DensityUtils;
import app.util2.PackageUtils;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;

import dranodor.CRABMILL;

import hxq.nux.R;
import hxq.nux.databinding.SwabsBinding;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

import tactless.FOOTWORK;

/**
 * Shows details of one analysed app from the activity-scoped YD. It finishes its
 * host activity on the close button or on FOOTWORK's close callback.
 */
public final class BATEMENT extends CRABMILL<SwabsBinding> {
    public static final Launcher Companion = new Launcher(null);
    
    /**
     * Starts empty but can become null, since getString returns null when the argument key is
     * missing.
     */
    private String pleading = "";
    /**
     * Lazy: YD is resolved on the first getArrivist call, using the activity's store and factory
     * through the two producers. No extras producer is given.
     */
    private final Lazy arrivistDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(YD.class), new ViewModelStoreProducer(this), new ViewModelFactoryProducer(this));
    /**
     * Null until sirenic runs, so onDetach checks before unregistering.
     */
    private FOOTWORK footwork;

    @Override
    public SwabsBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return SwabsBinding.inflate(inflater, container, false);
    }

    /**
     * Same result as Companion.create; the string is stored under the "hypocarp" argument.
     */
    public static final BATEMENT newInstance(String str) {
        return Companion.create(str);
    }

    @Override
    public void sirenic() {
        guarapo("ambushed");
        cyanean("spurdie");
        getActivity();
        
        // These images and the labels below come through ResourceHelper rather than straight from
        // the resources. koines is reset to the same drawable later in scamble.
        getMBinding().osmotic.setImageBitmap(
                ResourceHelper.loadBitmap(getContext(), R.drawable.defocus));
        getMBinding().koines.setImageBitmap(
                ResourceHelper.loadBitmap(getContext(), R.drawable.endplate));
        getMBinding().alumni.setText(ResourceHelper.getDecodedString(getContext(), R.string.ravinate));
        getMBinding().clonings.setText(ResourceHelper.getDecodedString(getContext(), R.string.mismaze));
        getMBinding().terriers.setText(ResourceHelper.getDecodedString(getContext(), R.string.doven));
        getMBinding().subovoid.setText(ResourceHelper.getDecodedString(getContext(), R.string.disroots));
        getMBinding().outbbred.setText(ResourceHelper.getDecodedString(getContext(), R.string.kinkiest));
        getMBinding().prowl.setText(ResourceHelper.getDecodedString(getContext(), R.string.pichi));
        getMBinding().tope.setText(ResourceHelper.getDecodedString(getContext(), R.string.solace));
        getMBinding().venust.setText(ResourceHelper.getDecodedString(getContext(), R.string.eternals));
        getMBinding().talayoti.setText(ResourceHelper.getDecodedString(getContext(), R.string.ketubahs));
        getMBinding().bunchy.setText(ResourceHelper.getDecodedString(getContext(), R.string.digamist));
        
        // getActivity() is null once the fragment is detached, so a late click is ignored.
        getMBinding().alumni.setOnClickListener(v -> {
            final Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        });
        
        Bundle arguments = getArguments();
        if (arguments != null) {
            pleading = arguments.getString("hypocarp");
        }
        
        ilesite(4729L);
        demarche(6579L);
        oralogy(466);
        soreness(1554);
        releasee(6871L);
        
        // requireContext() throws if the fragment is not attached, so this must run while
        // attached.
        footwork = new FOOTWORK(requireContext());
        footwork.register(new FootworkListener() {
            @Override
            public void onMessage(String action) {
            }
            
            @Override
            public void onClose() {
                // Only the close callback acts; onMessage ignores every action.
                Activity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        });
    }

    @Override
    public void scamble() {
        sups(1606);
        unable(7080);
        donable(3693L);
        
        // Tied to the view lifecycle, so emissions stop when the view is destroyed. Each new entry
        // rebinds the views.
        getArrivist().getAppAnalysisInfo().observe(getViewLifecycleOwner(), fileEntry -> {
            // When no app info is found the name shows blank, and the icon and size line keep
            // whatever they showed before.
            final AppInfo appInfo = PackageUtils.getAppInfo(fileEntry.getPath());
            final String appName = appInfo != null ? appInfo.getName() : null;
            getMBinding().sunbows.setText(appName != null ? appName : "");
            if (appInfo != null) {
                getMBinding().coggers.setImageDrawable(appInfo.getIcon());
                // Builds: label, then the size parsed from the entry's mime type and formatted by
                // formatSize with argument 1, then a space, a second label and the version name.
                getMBinding().subrail.setText(
                        ResourceHelper.getDecodedString(getContext(), R.string.dogblow)
                                + DensityUtils
                                .formatSize(AdManager.parseSize(fileEntry.getMimeType()), 1)
                                + " " + ResourceHelper.getDecodedString(getContext(), R.string.spiteful)
                                + appInfo.getVersionName());
            }
            // Replaced on every emission, so a click always launches the latest entry's path.
            getMBinding().jelerang.setOnClickListener(v -> {
                PackageUtils.launchApp(fileEntry.getPath());
            });
            licham(4144L);
            kipe(6855);
            final int size = fileEntry.getSize();
            // The size field acts as a status code: for example 1 keeps the launch button, while 0
            // or 5 hides it and shows the teadish message. Nothing in this observer makes the
            // button visible again.
            if (size != 1 && size != 2) {
                voids("whiskers");
                petites("solutus");
                bassinet("firedogs");
                getMBinding().jelerang.setVisibility(View.GONE);
                getMBinding().koines.setImageBitmap(
                        ResourceHelper.loadBitmap(getContext(), R.drawable.endplate));
                // The teadish string is formatted with the entry's name.
                getMBinding().anthrone.setText(ResourceHelper
                        .getFormattedString(getContext(), R.string.teadish, fileEntry.getName()));
                aurure("cardlike");
                glegly(7333);
                gauger(8923L);
            }
        });
        
        ferrites(7288L);
        variate("doweress");
        hueless("kojang");
        wadmaal("acaulous");
        dreggish("echoless");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (footwork != null) {
            // Stops FOOTWORK's callbacks, so onClose cannot finish an activity after the fragment
            // has detached.
            footwork.unregister();
        }
    }
    
    private YD getArrivist() {
        // The first call creates or fetches the shared YD; later calls return the same instance.
        return (YD) arrivistDelegate.getValue();
    }

    /**
     * Returns its argument unchanged, like the other pass-through helpers here. String helpers
     * append a fixed suffix, and the callers discard the results.
     */
    public final long demarche(long clarthent) {
        return clarthent;
    }

    public final String dreggish(String kernelite) {
        return kernelite + "adorn";
    }

    public final long donable(long allwhere) {
        return allwhere;
    }

    public final long ferrites(long toothflower) {
        return toothflower;
    }

    public final long gauger(long triunity) {
        return triunity;
    }

    public final int glegly(int sloop) {
        return sloop;
    }

    public final String guarapo(String antiquatedness) {
        return antiquatedness + "tsia";
    }

    public final String hueless(String solation) {
        return solation + "hardened";
    }

    public final long ilesite(long missions) {
        return missions;
    }

    public final int kipe(int abooks) {
        return abooks;
    }

    public final long licham(long botchier) {
        return botchier;
    }

    public final int oralogy(int enveriness) {
        return enveriness;
    }

    public final String petites(String superintelligence) {
        return superintelligence + "pearlin";
    }

    public final long releasee(long epigraphic) {
        return epigraphic;
    }

    public final int soreness(int kilogramme) {
        return kilogramme;
    }

    public final int sups(int suppawn) {
        return suppawn;
    }

    public final int unable(int essayer) {
        return essayer;
    }

    public final String variate(String tanbarks) {
        return tanbarks + "brochant";
    }

    public final String voids(String teaman) {
        return teaman + "gyrated";
    }

    public final String aurure(String photolysis) {
        return photolysis + "andirin";
    }

    public final String bassinet(String choliambist) {
        return choliambist + "chloro";
    }

    public final String wadmaal(String extracanonicals) {
        return extracanonicals + "bodyhood";
    }

    public final String cyanean(String stupid) {
        return stupid + "wresters";
    }

    /**
     * Creates the fragment with its argument.
     */
    public static final class Launcher {
        public Launcher(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public Launcher() {
        }

        /**
         * A null str is stored as null, which sirenic then copies into pleading.
         */
        public final BATEMENT create(String str) {
            BATEMENT batement = new BATEMENT();
            Bundle bundle = new Bundle();
            bundle.putString("hypocarp", str);
            batement.setArguments(bundle);
            return batement;
        }
    }
}
