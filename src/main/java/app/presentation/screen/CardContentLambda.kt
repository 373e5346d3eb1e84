/*
 * Renders one card body in one of two layouts, chosen by the kind value that each constructor
 * fixes. The icon constructor stores an icon, a title and a subtitle, which are drawn in a single
 * row. The note constructor stores a HomeViewModel, a Note and a c0_2 whose value is a
 * HomeUiState, which are drawn as an avatar beside a column holding a header row, a title, a
 * preview and an optional badge. The fields are typed Any and cast back inside invoke, so what
 * each field holds depends on kind. Every layout node invoke opens with T() is closed by a
 * matching p(true), and every P(key) is closed by a p(false), in nested order.
 */
package app.presentation.screen

import A.e0_2
import A.h0_2
import A.x_2

import G4.r_2

import O0.K_2

import S.L2_2
import S.R2_2
import S.S2_2
import S.g1_2

import V.c0_2
import V.q_2

import coil.compose.SingletonAsyncImageKt

import com.melrorex.app.presentation.screen.home.HomeViewModel

import data.Note
import model.NoteCategory
import theme.AppColors
import app.home.actions.HomeUiState

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import o0.N
import o0.u_2

/**
 * Content of a Card. Kind 0 shows an icon with a title and a subtitle,
 * kind 1 shows a saved notification entry with avatar, header, title and preview.
 */
class CardContentLambda : T4.f_2 {
  /**
   * Set only by the constructors: 0 for the icon layout, 1 for the note layout. invoke treats any
   * value other than 0 as the note layout.
   */
  val kind: Int
  /**
   * Holds a u0.e_2 icon when kind is 0 and a HomeViewModel when kind is 1. invoke casts it to the
   * type that matches kind.
   */
  val iconOrViewModel: Any
  /**
   * Holds the title String when kind is 0 and the Note when kind is 1.
   */
  val titleOrEntry: Any
  /**
   * Read by both layouts. In the icon layout it picks the icon tint, and in the note layout it
   * adds the "Selected" badge.
   */
  val isSelected: Boolean
  /**
   * Holds the subtitle String when kind is 0. When kind is 1 it holds the c0_2, whose value is
   * read as HomeUiState to look up the note's category.
   */
  val subtitleOrState: Any

  /**
   * Builds the note layout. All four arguments are stored unchanged, so the state holder is read
   * each time invoke runs, not at construction.
   */
  constructor(viewModel: HomeViewModel, entry: Note, isSelected: Boolean, uiState: c0_2) {
    kind = 1
    iconOrViewModel = viewModel
    titleOrEntry = entry
    this.isSelected = isSelected
    subtitleOrState = uiState
  }

  /**
   * Builds the icon layout. The title is used twice: as the icon's label and as the visible text.
   */
  constructor(isSelected: Boolean, icon: u0.e_2, title: String, subtitle: String) {
    kind = 0
    this.isSelected = isSelected
    iconOrViewModel = icon
    titleOrEntry = title
    subtitleOrState = subtitle
  }

  /**
   * Only composerArg and changedArg are read; receiver is ignored. Both branches end by returning
   * r_2.a.
   */
  override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
    when (kind) {
      0 -> {
        val composer = composerArg as V.m_2
        val changed = (changedArg as Number).toInt()
        // The test passes only when bit 0x10 of changed is set and bit 0x01 is clear. For example,
        // changed = 16 gives 16 and goes on to ask x(), while changed = 17 gives 17 and goes
        // straight to building the row. When both hold, K() is called and no content is emitted.
        if ((changed and 0x11) == 16 && (composer as q_2).x()) {
          (composer as q_2).K()
        } else {
          val modifier = h0.n_2.a
          val rowModifier = androidx.compose.foundation.layout.b_2.j(
              androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 0.0f, 20f, 1)
          val verticalAlignment = h0.b_2.D
          val rowPolicy = x_2.a(A.j_2.g(4f), verticalAlignment, composer, 54)
          val composerImpl = composer as q_2
          val compositeKeyHash = composerImpl.P
          val localMap = composerImpl.m()
          val materialized = h0.a_2.d(composer, rowModifier)
          val nodeFactory = F0.i.b
          composerImpl.T()
          if (composerImpl.O) {
            composerImpl.l(nodeFactory)
          } else {
            composerImpl.c0()
          }
          V.d_2.T(F0.i.e, composer, rowPolicy)
          V.d_2.T(F0.i.d, composer, localMap)
          val setCompositeKeyHash = F0.i.f
          if (composerImpl.O || composerImpl.G() != compositeKeyHash) {
            com.google.android.gms.ads.internal.client.a_2.o(
                compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
          }
          V.d_2.T(F0.i.c, composer, materialized)
          // A selected card draws its icon in the accent colour, and any other card uses
          // textSecondary.
          val tint = if (isSelected) AppColors.accent else AppColors.textSecondary
          val iconModifier = androidx.compose.foundation.layout.c_2.k(modifier, 28f)
          val icon = iconOrViewModel as u0.e_2
          val title = titleOrEntry as String
          // The title string is passed to g1_2.a as well as to the text below, so changing one
          // changes both.
          g1_2.a(icon, title, iconModifier, tint, composer, 384, 0)
          val titleColor = AppColors.textPrimary
          val typography = S2_2.a
          L2_2.b(
              title,
              null,
              titleColor,
              0L,
              null,
              null,
              null,
              0L,
              null,
              null,
              0L,
              0,
              false,
              0,
              0,
              null,
              K_2.a((composerImpl.k(typography) as R2_2).i, 0L, 0L, T0.k_2.u, null, 0L, 0L, null, null,
                  16777211),
              composer,
              384,
              0,
              65530,
          )
          // The subtitle colour is derived from textSecondary through u_2.b with the factor 0.6f,
          // so it is not the plain secondary colour.
          val subtitleColor = u_2.b(AppColors.textSecondary, 0.6f)
          val subtitleStyle = (composerImpl.k(typography) as R2_2).o
          L2_2.b(
              subtitleOrState as String,
              null,
              subtitleColor,
              0L,
              null,
              null,
              null,
              0L,
              null,
              null,
              0L,
              0,
              false,
              0,
              0,
              null,
              subtitleStyle,
              composer,
              384,
              0,
              65530,
          )
          // This p(true) closes the row node that T() opened above, after its icon and both texts
          // have been emitted.
          composerImpl.p(true)
        }
      }
      else -> {
        val composer = composerArg as V.m_2
        val changed = (changedArg as Number).toInt()
        // Uses the same changed-bits test as the icon layout, so the note layout can also be
        // skipped with K().
        if ((changed and 0x11) == 16 && (composer as q_2).x()) {
          (composer as q_2).K()
        } else {
          val modifier = h0.n_2.a
          val iconSize = 14f
          val cardPadding = androidx.compose.foundation.layout.b_2.h(modifier, iconSize)
          val startArrangement = A.j_2.a
          // Outer row: avatar, then the text column
          val outerRowPolicy = e0_2.a(startArrangement, h0.b_2.z, composer, 0)
          val composerImpl = composer as q_2
          val outerHash = composerImpl.P
          val outerLocals = composerImpl.m()
          val outerModifier = h0.a_2.d(composer, cardPadding)
          val nodeFactory = F0.i.b
          composerImpl.T()
          if (composerImpl.O) {
            composerImpl.l(nodeFactory)
          } else {
            composerImpl.c0()
          }
          val setMeasurePolicy = F0.i.e
          V.d_2.T(setMeasurePolicy, composer, outerRowPolicy)
          val setLocals = F0.i.d
          V.d_2.T(setLocals, composer, outerLocals)
          val setCompositeKeyHash = F0.i.f
          if (composerImpl.O || composerImpl.G() != outerHash) {
            com.google.android.gms.ads.internal.client.a_2.o(outerHash, composerImpl, outerHash, setCompositeKeyHash)
          }
          val setModifier = F0.i.c
          V.d_2.T(setModifier, composer, outerModifier)

          // Avatar: app icon file if present, else the app name's first letter
          val avatarSize = androidx.compose.foundation.layout.c_2.k(modifier, 38f)
          val avatarCorner = 10f
          val avatarClipped = a3.f_2.m(avatarSize, H.e_2.a(avatarCorner))
          val entry = titleOrEntry as Note
          val appName = entry.appName
          val avatarModifier = androidx.compose.foundation.a_2.b(
              avatarClipped,
              (iconOrViewModel as HomeViewModel).accentFor(appName),
              H.e_2.a(avatarCorner))
          val boxPolicy = A.o_2.e(h0.b_2.u, false)
          val boxHash = composerImpl.P
          val boxLocals = composerImpl.m()
          val boxModifier = h0.a_2.d(composer, avatarModifier)
          composerImpl.T()
          if (composerImpl.O) {
            composerImpl.l(nodeFactory)
          } else {
            composerImpl.c0()
          }
          V.d_2.T(setMeasurePolicy, composer, boxPolicy)
          V.d_2.T(setLocals, composer, boxLocals)
          if (composerImpl.O || composerImpl.G() != boxHash) {
            com.google.android.gms.ads.internal.client.a_2.o(boxHash, composerImpl, boxHash, setCompositeKeyHash)
          }
          V.d_2.T(setModifier, composer, boxModifier)
          val iconPath = entry.iconPath
          val iconFile: File?
          if (iconPath != null) {
            iconFile = File(iconPath)
          } else {
            iconFile = null
          }
          // The image branch is taken only when iconPath is non-null and the file exists on disk
          // at the moment invoke runs. A stale path silently falls back to the text avatar.
          if (iconFile != null && iconFile.exists()) {
            // Each branch uses its own P key and closes it with p(false), so the two avatar
            // variants stay separate groups.
            composerImpl.P(-856552710)
            val fillMaxSize = androidx.compose.foundation.layout.c_2.c
            val crop = D0.i.a
            SingletonAsyncImageKt.AsyncImage_gl8XCv8(
                iconFile, entry.appName, fillMaxSize, null, null, null, crop, 0.0f, null, 0,
                false, null, composer, 1573248, 0, 4024)
            composerImpl.p(false)
          } else {
            composerImpl.P(-856120229)
            // The avatar text is produced by c5.h_2.E0 from the app name with 1, then upper-cased
            // with Locale.ROOT. The root locale keeps the case mapping independent of the device
            // language.
            val initial = c5.h_2.E0(1, entry.appName).uppercase(Locale.ROOT)
            val white = u_2.c
            val typography = S2_2.a
            L2_2.b(
                initial,
                null,
                white,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                K_2.a((composerImpl.k(typography) as R2_2).m, 0L, 0L, T0.k_2.v, null, 0L, 0L, null, null,
                    16777211),
                composer,
                384,
                0,
                65530,
            )
            composerImpl.p(false)
          }
          // This closes the avatar box. The 12f spacer after it sits in the outer row, between the
          // avatar and the text column.
          composerImpl.p(true)
          A.c_2.b(composer, androidx.compose.foundation.layout.c_2.o(12f))

          // Text column
          val columnModifier = h0_2.a(1.0f)
          val columnPolicy = x_2.a(A.j_2.c, h0.b_2.C, composer, 0)
          val columnHash = composerImpl.P
          val columnLocals = composerImpl.m()
          val columnMaterialized = h0.a_2.d(composer, columnModifier)
          composerImpl.T()
          if (composerImpl.O) {
            composerImpl.l(nodeFactory)
          } else {
            composerImpl.c0()
          }
          V.d_2.T(setMeasurePolicy, composer, columnPolicy)
          V.d_2.T(setLocals, composer, columnLocals)
          if (composerImpl.O || composerImpl.G() != columnHash) {
            com.google.android.gms.ads.internal.client.a_2.o(columnHash, composerImpl, columnHash, setCompositeKeyHash)
          }
          V.d_2.T(setModifier, composer, columnMaterialized)

          // Header row: app name and category on the left, star and time on the right
          val headerModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
          val spaceBetween = A.j_2.g
          val centerVertically = h0.b_2.A
          val headerPolicy = e0_2.a(spaceBetween, centerVertically, composer, 54)
          val headerHash = composerImpl.P
          val headerLocals = composerImpl.m()
          val headerMaterialized = h0.a_2.d(composer, headerModifier)
          composerImpl.T()
          if (composerImpl.O) {
            composerImpl.l(nodeFactory)
          } else {
            composerImpl.c0()
          }
          V.d_2.T(setMeasurePolicy, composer, headerPolicy)
          V.d_2.T(setLocals, composer, headerLocals)
          if (composerImpl.O || composerImpl.G() != headerHash) {
            com.google.android.gms.ads.internal.client.a_2.o(headerHash, composerImpl, headerHash, setCompositeKeyHash)
          }
          V.d_2.T(setModifier, composer, headerMaterialized)
          val namePolicy = e0_2.a(A.j_2.g(6f), centerVertically, composer, 54)
          val nameHash = composerImpl.P
          val nameLocals = composerImpl.m()
          val nameMaterialized = h0.a_2.d(composer, modifier)
          composerImpl.T()
          if (composerImpl.O) {
            composerImpl.l(nodeFactory)
          } else {
            composerImpl.c0()
          }
          V.d_2.T(setMeasurePolicy, composer, namePolicy)
          V.d_2.T(setLocals, composer, nameLocals)
          if (composerImpl.O || composerImpl.G() != nameHash) {
            com.google.android.gms.ads.internal.client.a_2.o(nameHash, composerImpl, nameHash, setCompositeKeyHash)
          }
          V.d_2.T(setModifier, composer, nameMaterialized)
          val accent = AppColors.accent
          val typography = S2_2.a
          val labelStyle = (composerImpl.k(typography) as R2_2).n
          val semiBold = T0.k_2.u
          val appNameStyle = K_2.a(labelStyle, 0L, 0L, semiBold, null, 0L, 0L, null, null, 16777211)
          L2_2.b(
              entry.appName,
              null,
              accent,
              0L,
              null,
              null,
              null,
              0L,
              null,
              null,
              0L,
              0,
              false,
              0,
              0,
              null,
              appNameStyle,
              composer,
              384,
              0,
              65530,
          )
          // The category is looked up by the note's packageName in the current
          // HomeUiState.categories. A package with no entry gives null, and then no category label
          // is drawn.
          val category =
              ((subtitleOrState as c0_2).value as HomeUiState).categories[entry.packageName] as NoteCategory?
          composerImpl.P(-515787454)
          if (category != null) {
            // Tint per category; computed but not used
            when (category.ordinal) {
              0 -> N.d(4293212469L)
              1 -> N.d(4294944550L)
              2 -> N.d(4282557941L)
              else -> throw G4.e_2()
            }
            composerImpl.P(-515770946)
            // CASUAL notes get no label. Every other category shows its displayName next to the
            // app name.
            if (category != NoteCategory.CASUAL) {
              val captionStyle = (composerImpl.k(typography) as R2_2).o
              L2_2.b(
                  category.displayName,
                  null,
                  0L,
                  0L,
                  null,
                  null,
                  null,
                  0L,
                  null,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  captionStyle,
                  composer,
                  0,
                  0,
                  65534,
              )
            }
            composerImpl.p(false)
          }
          composerImpl.p(false)
          // After p(false) closes the category group, this p(true) closes the name row, which
          // leaves the header row open for the trailing items.
          composerImpl.p(true)
          val trailingPolicy = e0_2.a(startArrangement, centerVertically, composer, 48)
          val trailingHash = composerImpl.P
          val trailingLocals = composerImpl.m()
          val trailingMaterialized = h0.a_2.d(composer, modifier)
          composerImpl.T()
          if (composerImpl.O) {
            composerImpl.l(nodeFactory)
          } else {
            composerImpl.c0()
          }
          V.d_2.T(setMeasurePolicy, composer, trailingPolicy)
          V.d_2.T(setLocals, composer, trailingLocals)
          if (composerImpl.O || composerImpl.G() != trailingHash) {
            com.google.android.gms.ads.internal.client.a_2.o(
                trailingHash, composerImpl, trailingHash, setCompositeKeyHash)
          }
          V.d_2.T(setModifier, composer, trailingMaterialized)
          composerImpl.P(-515751017)
          // The star icon and its 4f spacer are emitted only for favourites, inside their own P
          // group, so the time text shifts left when there is no star.
          if (entry.isFavorite) {
            g1_2.a(
                V4.a_2.w(),
                "Starred",
                androidx.compose.foundation.layout.c_2.k(modifier, iconSize),
                accent,
                composer,
                3504,
                0,
            )
            A.c_2.b(composer, androidx.compose.foundation.layout.c_2.o(4f))
          }
          composerImpl.p(false)
          val now = System.currentTimeMillis()
          val timestamp = entry.timestamp
          // Age is the wall-clock time at invoke minus the note's timestamp in milliseconds. A
          // timestamp in the future gives a negative age, which falls into "Just now".
          val age = now - timestamp
          val minutes = TimeUnit.MINUTES
          val relativeTime: String
          // The brackets are checked from smallest to largest and each quotient truncates. For
          // example, 90,000 ms gives 90,000 / 60,000 = 1, so "1m ago"; 3 h 59 min gives "3h ago";
          // 3.5 days gives "3d ago".
          if (age < minutes.toMillis(1L)) {
            relativeTime = "Just now"
          } else {
            val hours = TimeUnit.HOURS
            if (age < hours.toMillis(1L)) {
              relativeTime = "${age / minutes.toMillis(1L)}m ago"
            } else {
              val days = TimeUnit.DAYS
              if (age < days.toMillis(1L)) {
                relativeTime = "${age / hours.toMillis(1L)}h ago"
              } else if (age < days.toMillis(2L)) {
                relativeTime = "Yesterday"
              } else if (age < days.toMillis(7L)) {
                relativeTime = "${age / days.toMillis(1L)}d ago"
              } else {
                // From seven days onward, the absolute date is formatted in the device's default
                // locale, so month names follow the user's language.
                relativeTime = SimpleDateFormat("MMM dd", Locale.getDefault()).format(Date(timestamp))
              }
            }
          }
          val secondary = AppColors.textSecondary
          L2_2.b(
              relativeTime,
              null,
              secondary,
              0L,
              null,
              null,
              null,
              0L,
              null,
              null,
              0L,
              0,
              false,
              0,
              0,
              null,
              (composerImpl.k(typography) as R2_2).o,
              composer,
              384,
              0,
              65530,
          )
          // These two p(true) calls close the trailing row and then the header row, in reverse of
          // the order they were opened.
          composerImpl.p(true)
          composerImpl.p(true)
          val smallGap = 2f
          A.c_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifier, smallGap))

          // Title, bold while unread
          val rawTitle = entry.title ?: ""
          // A null title becomes an empty string first. "Untitled" is shown whenever c5.h_2.o0
          // returns true for that string.
          val headline = if (c5.h_2.o0(rawTitle)) "Untitled" else rawTitle
          val isRead = entry.isRead
          // An unread note uses textPrimary with the semiBold weight. A read note uses the
          // secondary colour with T0.k_2.s, so read state changes both colour and weight.
          L2_2.b(
              headline,
              null,
              if (!isRead) AppColors.textPrimary else secondary,
              0L,
              null,
              null,
              null,
              0L,
              null,
              null,
              0L,
              2,
              false,
              1,
              0,
              null,
              K_2.a((composerImpl.k(typography) as R2_2).i, 0L, 0L, if (isRead) T0.k_2.s else semiBold, null,
                  0L, 0L, null, null, 16777211),
              composer,
              0,
              3120,
              55290,
          )

          // Preview: text, then big text, then sub text
          var preview = entry.text ?: ""
          // Fallback order: text, then bigText, then subText, then "No preview". Each null field
          // is treated as an empty string, and a candidate is replaced only when c5.h_2.o0 returns
          // true for it.
          if (c5.h_2.o0(preview)) {
            preview = entry.bigText ?: ""
            if (c5.h_2.o0(preview)) {
              val subText = entry.subText ?: ""
              preview = if (c5.h_2.o0(subText)) "No preview" else subText
            }
          }
          L2_2.b(
              preview,
              null,
              secondary,
              0L,
              null,
              null,
              null,
              0L,
              null,
              null,
              0L,
              2,
              false,
              2,
              0,
              null,
              (composerImpl.k(typography) as R2_2).k,
              composer,
              384,
              3120,
              55290,
          )
          composerImpl.P(665291712)
          // The badge box, with its 8f and 2f padding and its background derived from the accent,
          // exists only while isSelected is true. Its P group is closed by p(false) even when
          // nothing was drawn.
          if (isSelected) {
            val badgeGap = 4f
            A.c_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifier, badgeGap))
            val badgeModifier = androidx.compose.foundation.layout.b_2.i(
                androidx.compose.foundation.a_2.b(modifier, u_2.b(accent, 0.15f), H.e_2.a(badgeGap)),
                8f,
                smallGap)
            val badgePolicy = A.o_2.e(h0.b_2.q, false)
            val badgeHash = composerImpl.P
            val badgeLocals = composerImpl.m()
            val badgeMaterialized = h0.a_2.d(composer, badgeModifier)
            composerImpl.T()
            if (composerImpl.O) {
              composerImpl.l(nodeFactory)
            } else {
              composerImpl.c0()
            }
            V.d_2.T(setMeasurePolicy, composer, badgePolicy)
            V.d_2.T(setLocals, composer, badgeLocals)
            if (composerImpl.O || composerImpl.G() != badgeHash) {
              com.google.android.gms.ads.internal.client.a_2.o(badgeHash, composerImpl, badgeHash, setCompositeKeyHash)
            }
            V.d_2.T(setModifier, composer, badgeMaterialized)
            L2_2.b(
                "Selected",
                null,
                AppColors.accentLight,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                (composerImpl.k(typography) as R2_2).o,
                composer,
                390,
                0,
                65530,
            )
            composerImpl.p(true)
          }
          composerImpl.p(false)
          // The final two p(true) calls close the text column and then the outer row. Every T()
          // opened in this branch is balanced by the time invoke returns.
          composerImpl.p(true)
          composerImpl.p(true)
        }
      }
    }
    return r_2.a
  }
}
