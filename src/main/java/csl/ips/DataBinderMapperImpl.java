/*
 * Turns an inflated layout's root view into its generated data binding object, for the layouts
 * listed here. A layout resource id is first mapped through INTERNAL_LAYOUT_ID_LOOKUP to an
 * internal id. getDataBinder then picks one of two switch methods by block of 50, and the chosen
 * case checks the view's tag string before it constructs the binding. LayoutTags maps the other
 * way, from tag string back to layout resource id, for getLayoutId, and BrIdNames turns binding
 * variable ids into names. The lookup tables are filled once in static initializers, and
 * collectDependencies hands back one further mapper.
 */
package csl.ips;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.roysolberg.android.R;

import csl.ips.databinding.AhaunchBindingImpl;
import csl.ips.databinding.ArboredBindingImpl;
import csl.ips.databinding.BaredBindingImpl;
import csl.ips.databinding.BeamerBindingImpl;
import csl.ips.databinding.BeguiledBindingImpl;
import csl.ips.databinding.BlissfulBindingImpl;
import csl.ips.databinding.BrownerBindingImpl;
import csl.ips.databinding.CartoonBindingImpl;
import csl.ips.databinding.ChattingBindingImpl;
import csl.ips.databinding.CubationBindingImpl;
import csl.ips.databinding.DamnerBindingImpl;
import csl.ips.databinding.DefectBindingImpl;
import csl.ips.databinding.DimerousBindingImpl;
import csl.ips.databinding.EleotridBindingImpl;
import csl.ips.databinding.EnameledBindingImpl;
import csl.ips.databinding.EremiticBindingImpl;
import csl.ips.databinding.ExegeteBindingImpl;
import csl.ips.databinding.FassaiteBindingImpl;
import csl.ips.databinding.FootpadBindingImpl;
import csl.ips.databinding.InfoItemBindingImpl;
import csl.ips.databinding.ItemRecentAudioBindingImpl;
import csl.ips.databinding.ItemRecentDocumentBindingImpl;
import csl.ips.databinding.ItemRecentPhotoBindingImpl;
import csl.ips.databinding.ItemRecentUnknownBindingImpl;
import csl.ips.databinding.ItemRecentVideoBindingImpl;
import csl.ips.databinding.ListSectionBindingImpl;
import csl.ips.databinding.MainDrawerBindingImpl;
import csl.ips.databinding.MaroquinBindingImpl;
import csl.ips.databinding.MasjidBindingImpl;
import csl.ips.databinding.MauvetteBindingImpl;
import csl.ips.databinding.MessageTextBindingImpl;
import csl.ips.databinding.MossesBindingImpl;
import csl.ips.databinding.PeppedBindingImpl;
import csl.ips.databinding.PereaBindingImpl;
import csl.ips.databinding.PhysicksBindingImpl;
import csl.ips.databinding.PillarBindingImpl;
import csl.ips.databinding.PyroBindingImpl;
import csl.ips.databinding.QuinielaBindingImpl;
import csl.ips.databinding.RamalBindingImpl;
import csl.ips.databinding.RedwardBindingImpl;
import csl.ips.databinding.RootwormBindingImpl;
import csl.ips.databinding.SayonaraBindingImpl;
import csl.ips.databinding.ScarrierBindingImpl;
import csl.ips.databinding.SirisBindingImpl;
import csl.ips.databinding.SittineBindingImpl;
import csl.ips.databinding.SonantBindingImpl;
import csl.ips.databinding.SpuddleBindingImpl;
import csl.ips.databinding.SubtasksBindingImpl;
import csl.ips.databinding.TolpatchBindingImpl;
import csl.ips.databinding.TossesBindingImpl;
import csl.ips.databinding.TottyBindingImpl;
import csl.ips.databinding.TurcoisBindingImpl;
import csl.ips.databinding.UnfitlyBindingImpl;
import csl.ips.databinding.UntidierBindingImpl;
import csl.ips.databinding.UpshoveBindingImpl;
import csl.ips.databinding.VicariusBindingImpl;
import csl.ips.databinding.WebContentBindingImpl;
import csl.ips.databinding.WhollyBindingImpl;
import csl.ips.databinding.WorkloomBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Its four lookup methods answer only for entries in this class's own tables and give null or 0
 * for anything else. They throw only when a layout is known but its view lacks a tag or carries
 * the wrong one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 59 with no gaps and must stay above 0, because 0 is the value
   * INTERNAL_LAYOUT_ID_LOOKUP returns for an unknown layout. Ids 1–50 are handled by
   * internalGetViewDataBinding0 and ids 51–59 by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_AHAUNCH = 1;

  /**
   * Each LAYOUT_ constant is used only as a case label in the two switch methods. The static block
   * puts plain literals, not these constants, so renumbering a layout means editing both the
   * constant and the matching literal there.
   */
  private static final int LAYOUT_ARBORED = 2;

  private static final int LAYOUT_BARED = 3;

  private static final int LAYOUT_BEAMER = 4;

  private static final int LAYOUT_BEGUILED = 5;

  private static final int LAYOUT_BLISSFUL = 6;

  private static final int LAYOUT_BROWNER = 7;

  private static final int LAYOUT_CARTOON = 8;

  private static final int LAYOUT_CHATTING = 9;

  private static final int LAYOUT_CUBATION = 10;

  private static final int LAYOUT_DAMNER = 11;

  private static final int LAYOUT_DEFECT = 12;

  private static final int LAYOUT_DIMEROUS = 13;

  private static final int LAYOUT_ELEOTRID = 14;

  private static final int LAYOUT_ENAMELED = 15;

  private static final int LAYOUT_EREMITIC = 16;

  private static final int LAYOUT_EXEGETE = 17;

  private static final int LAYOUT_FASSAITE = 18;

  private static final int LAYOUT_FOOTPAD = 19;

  private static final int LAYOUT_GOATEE = 20;

  private static final int LAYOUT_HEMMER = 21;

  private static final int LAYOUT_KECKLES = 22;

  private static final int LAYOUT_LACONIZE = 23;

  private static final int LAYOUT_LUTINGS = 24;

  private static final int LAYOUT_MAROQUIN = 25;

  private static final int LAYOUT_MASJID = 26;

  private static final int LAYOUT_MAUVETTE = 27;

  private static final int LAYOUT_MOSSES = 28;

  private static final int LAYOUT_PEPPED = 29;

  private static final int LAYOUT_PEREA = 30;

  private static final int LAYOUT_PHYSICKS = 31;

  private static final int LAYOUT_PILLAR = 32;

  private static final int LAYOUT_PYRO = 33;

  private static final int LAYOUT_QUINIELA = 34;

  private static final int LAYOUT_RAMAL = 35;

  private static final int LAYOUT_REDWARD = 36;

  private static final int LAYOUT_ROOTWORM = 37;

  private static final int LAYOUT_SAYONARA = 38;

  private static final int LAYOUT_SCARRIER = 39;

  private static final int LAYOUT_SIRIS = 40;

  private static final int LAYOUT_SITTINE = 41;

  private static final int LAYOUT_SONANT = 42;

  private static final int LAYOUT_SPUDDLE = 43;

  private static final int LAYOUT_SUBTASKS = 44;

  private static final int LAYOUT_TOLPATCH = 45;

  private static final int LAYOUT_TOSSES = 46;

  private static final int LAYOUT_TOTTY = 47;

  private static final int LAYOUT_TURCOIS = 48;

  private static final int LAYOUT_UNFITLY = 49;

  private static final int LAYOUT_UNTIDIER = 50;

  /**
   * Ids 51 to 54 belong to the last four short-named layouts (upshove, vicarius, wholly,
   * workloom), and 55 to 59 belong to the item_recent layouts. All nine are dispatched to
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_UPSHOVE = 51;

  private static final int LAYOUT_VICARIUS = 52;

  private static final int LAYOUT_WHOLLY = 53;

  /**
   * Unlike the other ids in its block, workloom has no body inside its case: the case breaks and
   * the tag check after the switch handles it.
   */
  private static final int LAYOUT_WORKLOOM = 54;

  private static final int LAYOUT_ITEMRECENTAUDIO = 55;

  private static final int LAYOUT_ITEMRECENTDOCUMENT = 56;

  private static final int LAYOUT_ITEMRECENTPHOTO = 57;

  private static final int LAYOUT_ITEMRECENTUNKNOWN = 58;

  private static final int LAYOUT_ITEMRECENTVIDEO = 59;

  /**
   * Read by both getDataBinder overloads to decide whether a layout belongs to this mapper. It is
   * private and written only in the static block below, so its contents are fixed once the class
   * is initialised.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

  static {
    // Keys are layout resource ids and values are the internal ids 1–59. Each value must equal the
    // LAYOUT_ constant for the same layout, and that constant's case must check the tag for the
    // same layout. The same resource id must also appear under that tag in
    // LayoutTags.tagToLayoutId. Adding or removing a layout means changing all four places, and
    // updating the capacities of 59 here and in LayoutTags. If two layouts are given the same
    // internal id, only the one whose case appears in the switch is ever built.
    INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(59);
    // Worked example: a view inflated from R.layout.a4 looks up internal id 1, LAYOUT_AHAUNCH.
    // That case expects the tag layout/ahaunch_0 and builds AhaunchBindingImpl, and LayoutTags
    // maps that same tag back to R.layout.a4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a4, 1);

    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a6, 2);

    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a8, 3);

    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a9, 4);

    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_, 5);

    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac, 6);

    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ae, 7);

    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ai, 8);

    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ak, 9);

    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ap, 10);

    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ar, 11);

    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.at, 12);

    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b9, 13);

    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ba, 14);

    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bc, 15);

    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.be, 16);

    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bf, 17);

    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bj, 18);

    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bk, 19);

    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bn, 20);

    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bp, 21);

    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bt, 22);

    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bv, 23);

    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bz, 24);

    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.c4, 25);

    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.c5, 26);

    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cj, 27);

    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.d9, 28);

    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dr, 29);

    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ds, 30);

    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dv, 31);

    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dw, 32);

    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ee, 33);

    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ef, 34);

    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eg, 35);

    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eh, 36);

    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ej, 37);

    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ek, 38);

    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.el, 39);

    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.et, 40);

    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eu, 41);

    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ex, 42);

    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ez, 43);

    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f1, 44);

    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fp, 45);

    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fq, 46);

    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fr, 47);

    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fu, 48);

    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fx, 49);

    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fy, 50);

    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fz, 51);

    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.g2, 52);

    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.g5, 53);

    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.g8, 54);

    // The item_recent layouts are the only entries whose resource names match their tags; for
    // example, R.layout.item_recent_audio pairs with layout/item_recent_audio_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recent_audio, 55);

    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recent_document, 56);

    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recent_photo, 57);

    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recent_unknown, 58);

    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recent_video, 59);
  }

  /**
   * Builds the binding for one of the first 50 internal ids, after confirming that the view's tag
   * belongs to that layout. paramObject is the tag object read from the view. Because the check
   * calls equals on the string literal, a tag of another type or any other string fails the check
   * rather than raising a cast error.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent paramDataBindingComponent,
          View paramView, int paramInt, Object paramObject) {
    // Called only for internal ids 1–50. The default branch returns null for any other id,
    // including ids 51–59, which belong to internalGetViewDataBinding1.
    switch (paramInt) {
      // Putting default first does not change matching, because a Java switch selects its case
      // label by value whatever the order.
      default: return null;

      case LAYOUT_AHAUNCH: {
        // The tag must equal layout/ahaunch_0 exactly. Any other value means the view did not come
        // from this layout as tagged, and the case throws rather than returning null, so no
        // binding class is constructed over a view of the wrong layout.
        if ("layout/ahaunch_0".equals(paramObject))
          return new AhaunchBindingImpl(paramDataBindingComponent, paramView);
        // The message includes the received tag. Through getDataBinder this is never null, since a
        // missing tag is rejected there first; string concatenation would print null if the method
        // were reached another way.
        throw new IllegalArgumentException("The tag for ahaunch is invalid. Received: " + paramObject);
      }
      case LAYOUT_ARBORED: {
        if ("layout/arbored_0".equals(paramObject))
          return new ArboredBindingImpl(paramDataBindingComponent, paramView);
        throw new IllegalArgumentException("The tag for arbored is invalid. Received: " + paramObject);
      }
      case LAYOUT_BARED: {
        if ("layout/bared_0".equals(paramObject))
          return new BaredBindingImpl(paramDataBindingComponent, paramView);
        throw new IllegalArgumentException("The tag for bared is invalid. Received: " + paramObject);
      }
      case LAYOUT_BEAMER: {
        if ("layout/beamer_0".equals(paramObject))
          return new BeamerBindingImpl(paramDataBindingComponent, paramView);
        throw new IllegalArgumentException("The tag for beamer is invalid. Received: " + paramObject);
      }
      case LAYOUT_BEGUILED: {
        if ("layout/beguiled_0".equals(paramObject))
          return new BeguiledBindingImpl(paramDataBindingComponent, paramView);
        throw new IllegalArgumentException("The tag for beguiled is invalid. Received: " + paramObject);
      }
      case LAYOUT_BLISSFUL: {
        if ("layout/blissful_0".equals(paramObject))
          return new BlissfulBindingImpl(paramDataBindingComponent, paramView);
        throw new IllegalArgumentException("The tag for blissful is invalid. Received: " + paramObject);
      }
      case LAYOUT_BROWNER: {
        if ("layout/browner_0".equals(paramObject))
          return new BrownerBindingImpl(paramDataBindingComponent, paramView);
        throw new IllegalArgumentException("The tag for browner is invalid. Received: " + paramObject);
      }
      case LAYOUT_CARTOON: {
        if ("layout/cartoon_0".equals(paramObject))
          return new CartoonBindingImpl(paramDataBindingComponent, paramView);
        throw new IllegalArgumentException("The tag for cartoon is invalid. Received: " + paramObject);
      }
      case LAYOUT_CHATTING: {
        if ("layout/chatting_0".equals(paramObject))
          return new ChattingBindingImpl(paramDataBindingComponent, paramView);
        throw new IllegalArgumentException("The tag for chatting is invalid. Received: " + paramObject);
      }
      case LAYOUT_CUBATION: {
        if ("layout/cubation_0".equals(paramObject))
          return new CubationBindingImpl(paramDataBindingComponent, paramView);
        throw new IllegalArgumentException("The tag for cubation is invalid. Received: " + paramObject);
      }
      case LAYOUT_DAMNER: {
        if ("layout/damner_0".equals(paramObject))
          return new DamnerBindingImpl(paramDataBindingComponent, paramView);
        throw new IllegalArgumentException("The tag for damner is invalid. Received: " + paramObject);
      }
      case LAYOUT_DEFECT: {
        if ("layout/defect_0".equals(paramObject))
          return new DefectBindingImpl(paramDataBindingComponent, paramView);
        throw new IllegalArgumentException("The tag for defect is invalid. Received: " + paramObject);
      }
      case LAYOUT_DIMEROUS: {
        if ("layout/dimerous_0".equals(paramObject))
          return new DimerousBindingImpl(paramDataBindingComponent, paramView);
        throw new IllegalArgumentException("The tag for dimerous is invalid. Received: " + paramObject);
      }
      case LAYOUT_ELEOTRID: {
        if ("layout/eleotrid_0".equals(paramObject))
          return new EleotridBindingImpl(paramDataBindingComponent, paramView);
        throw new IllegalArgumentException("The tag for eleotrid is invalid. Received: " + paramObject);
      }
      case LAYOUT_ENAMELED: {
        if ("layout/enameled_0".equals(paramObject))
          return new EnameledBindingImpl(paramDataBindingComponent, paramView);
        throw new IllegalArgumentException("The tag for enameled is invalid. Received: " + paramObject);
      }
      case LAYOUT_EREMITIC: {
        if ("layout/eremitic_0".equals(paramObject))
          return new EremiticBindingImpl(paramDataBindingComponent, paramView);
        throw new IllegalArgumentException("The tag for eremitic is invalid. Received: " + paramObject);
      }
      case LAYOUT_EXEGETE: {
        if ("layout/exegete_0".equals(paramObject))
          return new ExegeteBindingImpl(paramDataBindingComponent, paramView);
        throw new IllegalArgumentException("The tag for exegete is invalid. Received: " + paramObject);
      }
      case LAYOUT_FASSAITE: {
        if ("layout/fassaite_0".equals(paramObject))
          return new FassaiteBindingImpl(paramDataBindingComponent, paramView);
        throw new IllegalArgumentException("The tag for fassaite is invalid. Received: " + paramObject);
      }
      case LAYOUT_FOOTPAD: {
        if ("layout/footpad_0".equals(paramObject))
          return new FootpadBindingImpl(paramDataBindingComponent, paramView);
        throw new IllegalArgumentException("The tag for footpad is invalid. Received: " + paramObject);
      }
      // Layouts 20 to 24 (goatee, hemmer, keckles, laconize, lutings) are the cases whose binding
      // class is not named after the tag: WebContentBindingImpl, InfoItemBindingImpl,
      // ListSectionBindingImpl, MainDrawerBindingImpl and MessageTextBindingImpl. Renaming one of
      // these layouts means changing the tag literal here, the message, and the key in LayoutTags
      // together.
      case LAYOUT_GOATEE: {
        if ("layout/goatee_0".equals(paramObject))
          return new WebContentBindingImpl(paramDataBindingComponent, paramView);
        throw new IllegalArgumentException("The tag for goatee is invalid. Received: " + paramObject);
      }
      case LAYOUT_HEMMER: {
        if ("layout/hemmer_0".equals(paramObject))
          return new InfoItemBindingImpl(paramDataBindingComponent, paramView);
        throw new IllegalArgumentException("The tag for hemmer is invalid. Received: " + paramObject);
      }
      case LAYOUT_KECKLES: {
        if ("layout/keckles_0".equals(paramObject))
          return new ListSectionBindingImpl(paramDataBindingComponent, paramView);
        throw new IllegalArgumentException("The tag for keckles is invalid. Received: " + paramObject);
      }
      case LAYOUT_LACONIZE: {
        if ("layout/laconize_0".equals(paramObject))
          return new MainDrawerBindingImpl(paramDataBindingComponent, paramView);
        throw new IllegalArgumentException("The tag for laconize is invalid. Received: " + paramObject);
      }
      case LAYOUT_LUTINGS: {
        if ("layout/lutings_0".equals(paramObject))
          return new MessageTextBindingImpl(paramDataBindingComponent, paramView);
        throw new IllegalArgumentException("The tag for lutings is invalid. Received: " + paramObject);
      }
      case LAYOUT_MAROQUIN: {
        if ("layout/maroquin_0".equals(paramObject))
          return new MaroquinBindingImpl(paramDataBindingComponent, paramView);
        throw new IllegalArgumentException("The tag for maroquin is invalid. Received: " + paramObject);
      }
      case LAYOUT_MASJID: {
        if ("layout/masjid_0".equals(paramObject))
          return new MasjidBindingImpl(paramDataBindingComponent, paramView);
        throw new IllegalArgumentException("The tag for masjid is invalid. Received: " + paramObject);
      }
      case LAYOUT_MAUVETTE: {
        if ("layout/mauvette_0".equals(paramObject))
          return new MauvetteBindingImpl(paramDataBindingComponent, paramView);
        throw new IllegalArgumentException("The tag for mauvette is invalid. Received: " + paramObject);
      }
      case LAYOUT_MOSSES: {
        if ("layout/mosses_0".equals(paramObject))
          return new MossesBindingImpl(paramDataBindingComponent, paramView);
        throw new IllegalArgumentException("The tag for mosses is invalid. Received: " + paramObject);
      }
      case LAYOUT_PEPPED: {
        if ("layout/pepped_0".equals(paramObject))
          return new PeppedBindingImpl(paramDataBindingComponent, paramView);
        throw new IllegalArgumentException("The tag for pepped is invalid. Received: " + paramObject);
      }
      case LAYOUT_PEREA: {
        if ("layout/perea_0".equals(paramObject))
          return new PereaBindingImpl(paramDataBindingComponent, paramView);
        throw new IllegalArgumentException("The tag for perea is invalid. Received: " + paramObject);
      }
      case LAYOUT_PHYSICKS: {
        if ("layout/physicks_0".equals(paramObject))
          return new PhysicksBindingImpl(paramDataBindingComponent, paramView);
        throw new IllegalArgumentException("The tag for physicks is invalid. Received: " + paramObject);
      }
      case LAYOUT_PILLAR: {
        if ("layout/pillar_0".equals(paramObject))
          return new PillarBindingImpl(paramDataBindingComponent, paramView);
        throw new IllegalArgumentException("The tag for pillar is invalid. Received: " + paramObject);
      }
      case LAYOUT_PYRO: {
        if ("layout/pyro_0".equals(paramObject))
          return new PyroBindingImpl(paramDataBindingComponent, paramView);
        throw new IllegalArgumentException("The tag for pyro is invalid. Received: " + paramObject);
      }
      case LAYOUT_QUINIELA: {
        if ("layout/quiniela_0".equals(paramObject))
          return new QuinielaBindingImpl(paramDataBindingComponent, paramView);
        throw new IllegalArgumentException("The tag for quiniela is invalid. Received: " + paramObject);
      }
      case LAYOUT_RAMAL: {
        if ("layout/ramal_0".equals(paramObject))
          return new RamalBindingImpl(paramDataBindingComponent, paramView);
        throw new IllegalArgumentException("The tag for ramal is invalid. Received: " + paramObject);
      }
      case LAYOUT_REDWARD: {
        if ("layout/redward_0".equals(paramObject))
          return new RedwardBindingImpl(paramDataBindingComponent, paramView);
        throw new IllegalArgumentException("The tag for redward is invalid. Received: " + paramObject);
      }
      case LAYOUT_ROOTWORM: {
        if ("layout/rootworm_0".equals(paramObject))
          return new RootwormBindingImpl(paramDataBindingComponent, paramView);
        throw new IllegalArgumentException("The tag for rootworm is invalid. Received: " + paramObject);
      }
      case LAYOUT_SAYONARA: {
        if ("layout/sayonara_0".equals(paramObject))
          return new SayonaraBindingImpl(paramDataBindingComponent, paramView);
        throw new IllegalArgumentException("The tag for sayonara is invalid. Received: " + paramObject);
      }
      case LAYOUT_SCARRIER: {
        if ("layout/scarrier_0".equals(paramObject))
          return new ScarrierBindingImpl(paramDataBindingComponent, paramView);
        throw new IllegalArgumentException("The tag for scarrier is invalid. Received: " + paramObject);
      }
      case LAYOUT_SIRIS: {
        if ("layout/siris_0".equals(paramObject))
          return new SirisBindingImpl(paramDataBindingComponent, paramView);
        throw new IllegalArgumentException("The tag for siris is invalid. Received: " + paramObject);
      }
      case LAYOUT_SITTINE: {
        if ("layout/sittine_0".equals(paramObject))
          return new SittineBindingImpl(paramDataBindingComponent, paramView);
        throw new IllegalArgumentException("The tag for sittine is invalid. Received: " + paramObject);
      }
      case LAYOUT_SONANT: {
        if ("layout/sonant_0".equals(paramObject))
          return new SonantBindingImpl(paramDataBindingComponent, paramView);
        throw new IllegalArgumentException("The tag for sonant is invalid. Received: " + paramObject);
      }
      case LAYOUT_SPUDDLE: {
        if ("layout/spuddle_0".equals(paramObject))
          return new SpuddleBindingImpl(paramDataBindingComponent, paramView);
        throw new IllegalArgumentException("The tag for spuddle is invalid. Received: " + paramObject);
      }
      case LAYOUT_SUBTASKS: {
        if ("layout/subtasks_0".equals(paramObject))
          return new SubtasksBindingImpl(paramDataBindingComponent, paramView);
        throw new IllegalArgumentException("The tag for subtasks is invalid. Received: " + paramObject);
      }
      case LAYOUT_TOLPATCH: {
        if ("layout/tolpatch_0".equals(paramObject))
          return new TolpatchBindingImpl(paramDataBindingComponent, paramView);
        throw new IllegalArgumentException("The tag for tolpatch is invalid. Received: " + paramObject);
      }
      case LAYOUT_TOSSES: {
        if ("layout/tosses_0".equals(paramObject))
          return new TossesBindingImpl(paramDataBindingComponent, paramView);
        throw new IllegalArgumentException("The tag for tosses is invalid. Received: " + paramObject);
      }
      case LAYOUT_TOTTY: {
        if ("layout/totty_0".equals(paramObject))
          return new TottyBindingImpl(paramDataBindingComponent, paramView);
        throw new IllegalArgumentException("The tag for totty is invalid. Received: " + paramObject);
      }
      case LAYOUT_TURCOIS: {
        if ("layout/turcois_0".equals(paramObject))
          return new TurcoisBindingImpl(paramDataBindingComponent, paramView);
        throw new IllegalArgumentException("The tag for turcois is invalid. Received: " + paramObject);
      }
      case LAYOUT_UNFITLY: {
        if ("layout/unfitly_0".equals(paramObject))
          return new UnfitlyBindingImpl(paramDataBindingComponent, paramView);
        throw new IllegalArgumentException("The tag for unfitly is invalid. Received: " + paramObject);
      }
      // Untidier, id 50, is the highest id this method accepts. A layout given id 51 or above must
      // be added to internalGetViewDataBinding1 instead, because getDataBinder never routes such
      // an id here.
      case LAYOUT_UNTIDIER: {
        if ("layout/untidier_0".equals(paramObject))
          return new UntidierBindingImpl(paramDataBindingComponent, paramView);
        throw new IllegalArgumentException("The tag for untidier is invalid. Received: " + paramObject);
      }
    }
  }

  /**
   * Handles internal ids 51–59, the second block of 50 chosen in getDataBinder. Ids outside that
   * range return null from the default branch.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent paramDataBindingComponent, View paramView, int paramInt, Object paramObject) {
    // Every case returns or throws inside the switch, except LAYOUT_WORKLOOM, which breaks out to
    // the shared tail below. The cases are not in id order: 51 to 53 and 55 to 59 come first, and
    // 54 comes last.
    switch(paramInt) {
      default:
        return null;
      case LAYOUT_UPSHOVE:
        if ("layout/upshove_0".equals(paramObject))
          return new UpshoveBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for upshove is invalid. Received: " + paramObject);
      case LAYOUT_VICARIUS:
        if ("layout/vicarius_0".equals(paramObject))
          return new VicariusBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for vicarius is invalid. Received: " + paramObject);
      case LAYOUT_WHOLLY:
        if ("layout/wholly_0".equals(paramObject))
          return new WhollyBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for wholly is invalid. Received: " + paramObject);
      // Ids 55 to 59 are the item_recent layouts; their expected tags carry the full resource name
      // plus the _0 suffix used by every tag in this class.
      case LAYOUT_ITEMRECENTAUDIO:
        if ("layout/item_recent_audio_0".equals(paramObject))
          return new ItemRecentAudioBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_recent_audio is invalid. Received: " + paramObject);
      case LAYOUT_ITEMRECENTDOCUMENT:
        if ("layout/item_recent_document_0".equals(paramObject))
          return new ItemRecentDocumentBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_recent_document is invalid. Received: " + paramObject);
      case LAYOUT_ITEMRECENTPHOTO:
        if ("layout/item_recent_photo_0".equals(paramObject))
          return new ItemRecentPhotoBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_recent_photo is invalid. Received: " + paramObject);
      case LAYOUT_ITEMRECENTUNKNOWN:
        if ("layout/item_recent_unknown_0".equals(paramObject))
          return new ItemRecentUnknownBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_recent_unknown is invalid. Received: " + paramObject);
      case LAYOUT_ITEMRECENTVIDEO:
        if ("layout/item_recent_video_0".equals(paramObject))
          return new ItemRecentVideoBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_recent_video is invalid. Received: " + paramObject);
      // Id 54 lands here, leaves the switch, and is checked by the code that follows it.
      case LAYOUT_WORKLOOM:
        break;
    } 
    // Reached only from the LAYOUT_WORKLOOM case, since every other case, and the default, returns
    // or throws inside the switch.
    if ("layout/workloom_0".equals(paramObject))
      return new WorkloomBindingImpl(paramDataBindingComponent, paramView); 
    throw new IllegalArgumentException("The tag for workloom is invalid. Received: " + paramObject);
  }

  /**
   * Builds a new list on every call, holding a single mapper from
   * androidx.databinding.library.baseAdapters. Mappings this class does not hold may be found in
   * that mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<androidx.databinding.DataBinderMapper> arrayList = new ArrayList(1);
    // The fully qualified name is required because this class has the same simple name,
    // DataBinderMapperImpl; an unqualified name would construct this class instead.
    arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return (List)arrayList;
  }

  /**
   * Entry point for a single root view. It resolves paramInt, a layout resource id, to an internal
   * id, reads the view's tag, and dispatches to a switch method. Unknown layouts return null
   * without reading the view. A known layout with no tag throws RuntimeException, and a tag that
   * does not match throws IllegalArgumentException from the chosen case.
   */
  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent paramDataBindingComponent, View paramView, int paramInt) {
    // For example, R.layout.fz gives i = 51 and R.layout.a4 gives i = 1. A resource id that the
    // static block never put gives 0 and falls through to the final return null.
    int i = INTERNAL_LAYOUT_ID_LOOKUP.get(paramInt);
    if (i > 0) {
      // The tag is read only after the layout is known to belong here, so views from layouts
      // handled elsewhere are never required to carry one.
      Object object = paramView.getTag();
      // Each case identifies its layout by this tag, so a known layout without one is treated as
      // an error rather than a null result.
      if (object == null)
        throw new RuntimeException("view must have a tag"); 
      // Internal ids are split into blocks of 50, and each block has its own switch method. (i -
      // 1) / 50 gives 0 for ids 1–50 and 1 for ids 51–59. For example, i = 50 gives 49 / 50 = 0
      // and goes to internalGetViewDataBinding0, while i = 51 gives 50 / 50 = 1 and goes to
      // internalGetViewDataBinding1. With the 59 ids in use, only blocks 0 and 1 can occur, so the
      // default branch returns null only for ids beyond 100. A new layout numbered above 100 would
      // need a third block method here.
      switch ((i - 1) / 50) {
        default:
          return null;
        case 1:
          return internalGetViewDataBinding1(paramDataBindingComponent, paramView, i, object);
        case 0:
          break;
      } 
      // Block 0 breaks out of the switch and is handled by this call, so ids 1 to 50 reach
      // internalGetViewDataBinding0.
      return internalGetViewDataBinding0(paramDataBindingComponent, paramView, i, object);
    } 
    // Layouts missing from INTERNAL_LAYOUT_ID_LOOKUP give null here instead of an exception.
    return null;
  }

  /**
   * Turns a tag string into its layout resource id through LayoutTags; for example,
   * layout/wholly_0 gives R.layout.g5. This is the reverse of the tag check in the switch methods,
   * and both depend on the same tag literals.
   */
  @Override
  public int getLayoutId(String paramString) {
    // A null tag returns 0 before the lookup. HashMap.get would also give null for a null key,
    // since none is stored, so the result would be 0 either way.
    if (paramString == null)
      return 0; 
    Integer integer = LayoutTags.tagToLayoutId.get(paramString);
    // 0 stands for no layout. A tag missing from LayoutTags also ends as 0, so callers cannot tell
    // a null tag from an unknown one.
    int paramInt = 0;
    if (integer != null)
      paramInt = integer.intValue(); 
    return paramInt;
  }

  /**
   * Multi-view overload. It never builds a binding: with a null or empty array it returns null,
   * and for a layout this mapper does not know it returns null. For a known layout it returns null
   * if the first view has a tag and throws RuntimeException if it does not.
   */
  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent paramDataBindingComponent, View[] paramArrayOfView, int paramInt) {
    if (paramArrayOfView == null || paramArrayOfView.length == 0)
      return null; 
    // The || short-circuits, so the first view's tag is read only for layouts found in
    // INTERNAL_LAYOUT_ID_LOOKUP.
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(paramInt) <= 0 || paramArrayOfView[0].getTag() != null)
      return null; 
    throw new RuntimeException("view must have a tag");
  }

  /**
   * Looks up a binding variable id in BrIdNames. Only id 0 is stored, so every other id gives
   * null, since SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int paramInt) {
    return (String)DataBinderMapperImpl.BrIdNames.idToName.get(paramInt);
  }

  /**
   * Table from binding variable id to name, filled by its static block with a single entry, id 0
   * named _all.
   */
  public static class BrIdNames {
    public static final SparseArray<String> idToName = new SparseArray(1);

    static  {
      idToName.put(0, "_all");
    }
  }

  /**
   * Reverse table from tag string to layout resource id, read by getLayoutId. It has 59 entries,
   * one for each internal id, and its keys are the same literals the switch cases compare against.
   * A tag present in a case but missing here makes getLayoutId return 0 for it.
   */
  public static class LayoutTags {
    /**
     * Keys are strings, so a HashMap is used where the other tables use sparse arrays keyed by
     * int. The map is public and static, so every caller shares one instance.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<>(59);

    static  {
      // Entries are in alphabetical order of tag, which places the item_recent tags between hemmer
      // and keckles even though they take ids 55 to 59 in INTERNAL_LAYOUT_ID_LOOKUP. The order of
      // the puts has no effect on lookups.
      tagToLayoutId.put("layout/ahaunch_0", R.layout.a4);
      tagToLayoutId.put("layout/arbored_0", R.layout.a6);
      tagToLayoutId.put("layout/bared_0", R.layout.a8);
      tagToLayoutId.put("layout/beamer_0", R.layout.a9);
      tagToLayoutId.put("layout/beguiled_0", R.layout.a_);
      tagToLayoutId.put("layout/blissful_0", R.layout.ac);
      tagToLayoutId.put("layout/browner_0", R.layout.ae);
      tagToLayoutId.put("layout/cartoon_0", R.layout.ai);
      tagToLayoutId.put("layout/chatting_0", R.layout.ak);
      tagToLayoutId.put("layout/cubation_0", R.layout.ap);
      tagToLayoutId.put("layout/damner_0", R.layout.ar);
      tagToLayoutId.put("layout/defect_0", R.layout.at);
      tagToLayoutId.put("layout/dimerous_0", R.layout.b9);
      tagToLayoutId.put("layout/eleotrid_0", R.layout.ba);
      tagToLayoutId.put("layout/enameled_0", R.layout.bc);
      tagToLayoutId.put("layout/eremitic_0", R.layout.be);
      tagToLayoutId.put("layout/exegete_0", R.layout.bf);
      tagToLayoutId.put("layout/fassaite_0", R.layout.bj);
      tagToLayoutId.put("layout/footpad_0", R.layout.bk);
      tagToLayoutId.put("layout/goatee_0", R.layout.bn);
      tagToLayoutId.put("layout/hemmer_0", R.layout.bp);
      tagToLayoutId.put("layout/item_recent_audio_0", R.layout.item_recent_audio);
      tagToLayoutId.put("layout/item_recent_document_0", R.layout.item_recent_document);
      tagToLayoutId.put("layout/item_recent_photo_0", R.layout.item_recent_photo);
      tagToLayoutId.put("layout/item_recent_unknown_0", R.layout.item_recent_unknown);
      tagToLayoutId.put("layout/item_recent_video_0", R.layout.item_recent_video);
      tagToLayoutId.put("layout/keckles_0", R.layout.bt);
      tagToLayoutId.put("layout/laconize_0", R.layout.bv);
      tagToLayoutId.put("layout/lutings_0", R.layout.bz);
      tagToLayoutId.put("layout/maroquin_0", R.layout.c4);
      tagToLayoutId.put("layout/masjid_0", R.layout.c5);
      tagToLayoutId.put("layout/mauvette_0", R.layout.cj);
      tagToLayoutId.put("layout/mosses_0", R.layout.d9);
      tagToLayoutId.put("layout/pepped_0", R.layout.dr);
      tagToLayoutId.put("layout/perea_0", R.layout.ds);
      tagToLayoutId.put("layout/physicks_0", R.layout.dv);
      tagToLayoutId.put("layout/pillar_0", R.layout.dw);
      tagToLayoutId.put("layout/pyro_0", R.layout.ee);
      tagToLayoutId.put("layout/quiniela_0", R.layout.ef);
      tagToLayoutId.put("layout/ramal_0", R.layout.eg);
      tagToLayoutId.put("layout/redward_0", R.layout.eh);
      tagToLayoutId.put("layout/rootworm_0", R.layout.ej);
      tagToLayoutId.put("layout/sayonara_0", R.layout.ek);
      tagToLayoutId.put("layout/scarrier_0", R.layout.el);
      tagToLayoutId.put("layout/siris_0", R.layout.et);
      tagToLayoutId.put("layout/sittine_0", R.layout.eu);
      tagToLayoutId.put("layout/sonant_0", R.layout.ex);
      tagToLayoutId.put("layout/spuddle_0", R.layout.ez);
      tagToLayoutId.put("layout/subtasks_0", R.layout.f1);
      tagToLayoutId.put("layout/tolpatch_0", R.layout.fp);
      tagToLayoutId.put("layout/tosses_0", R.layout.fq);
      tagToLayoutId.put("layout/totty_0", R.layout.fr);
      tagToLayoutId.put("layout/turcois_0", R.layout.fu);
      tagToLayoutId.put("layout/unfitly_0", R.layout.fx);
      tagToLayoutId.put("layout/untidier_0", R.layout.fy);
      tagToLayoutId.put("layout/upshove_0", R.layout.fz);
      tagToLayoutId.put("layout/vicarius_0", R.layout.g2);
      tagToLayoutId.put("layout/wholly_0", R.layout.g5);
      // Workloom maps to R.layout.g8, the resource given internal id 54 in
      // INTERNAL_LAYOUT_ID_LOOKUP. That matches the LAYOUT_WORKLOOM case, which is handled after
      // the switch in internalGetViewDataBinding1.
      tagToLayoutId.put("layout/workloom_0", R.layout.g8);
    }
  }
}
