/*
 * Maps this module's layout resources to their generated data-binding classes for the data-binding
 * runtime. A tag string from an inflated view becomes an R.layout id through getLayoutId and the
 * lazily built InnerLayoutIdLookup map. getDataBinder then turns that id into a gapless internal
 * number from 1 to 185 through INTERNAL_LAYOUT_ID_LOOKUP. It picks one of four helper methods by
 * blocks of 50, and that helper checks the view's tag again before constructing the matching
 * binding class. Two layouts have an extra qualified variant whose tag yields a different class.
 * convertBrIdToString names the two known binding-variable ids, and collectDependencies supplies
 * one further mapper.
 */
package de.zenvevan;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.databinding.AccountFieldViewBindingImpl;
import de.zenvevan.databinding.AccountInfoViewBindingImpl;
import de.zenvevan.databinding.AccountLoginActivityBindingImpl;
import de.zenvevan.databinding.AccountLoginEmbeddedWebViewFragmentBindingImpl;
import de.zenvevan.databinding.AccountProfileActivityBindingImpl;
import de.zenvevan.databinding.ActivityContainerBindingImpl;
import de.zenvevan.databinding.ActivityDateSectionViewBindingImpl;
import de.zenvevan.databinding.ActivityExperiencePlatformBindingImpl;
import de.zenvevan.databinding.ActivityGuestJourneyBindingImpl;
import de.zenvevan.databinding.ActivityGuestJourneyCheckRoomBillBindingImpl;
import de.zenvevan.databinding.ActivityGuestJourneyInvoiceBindingImpl;
import de.zenvevan.databinding.ActivityGuestJourneyLoadingDialogBindingImpl;
import de.zenvevan.databinding.ActivityGuestJourneyOnlineCheckinBindingImpl;
import de.zenvevan.databinding.ActivityNotificationCenterBindingImpl;
import de.zenvevan.databinding.ActivityShoppingCartBindingImpl;
import de.zenvevan.databinding.ActivityStatusBindingImpl;
import de.zenvevan.databinding.ActivityVideoFrameFullScreenBindingImpl;
import de.zenvevan.databinding.ActivityWebBrowserBindingImpl;
import de.zenvevan.databinding.AnalyticsPermissionLayoutBindingImpl;
import de.zenvevan.databinding.AppBarMainLogoBindingImpl;
import de.zenvevan.databinding.AppBarMainTitleBindingImpl;
import de.zenvevan.databinding.AppBarTranslucentLogoBindingImpl;
import de.zenvevan.databinding.AvailabilityActionViewBindingImpl;
import de.zenvevan.databinding.BookingBottomStickyLayoutBindingImpl;
import de.zenvevan.databinding.BookingConfirmationStickyLayoutBindingImpl;
import de.zenvevan.databinding.BookingDetailsFragmentBindingImpl;
import de.zenvevan.databinding.BookingDetailsHeaderViewBindingImpl;
import de.zenvevan.databinding.BookingEditableLayoutBindingImpl;
import de.zenvevan.databinding.BottomButtonLayoutBindingImpl;
import de.zenvevan.databinding.BottomSheetDialogItemBindingImpl;
import de.zenvevan.databinding.BottomSheetDialogLayoutBindingImpl;
import de.zenvevan.databinding.BrandInfoActivityBindingImpl;
import de.zenvevan.databinding.BrandInfoFragmentBindingImpl;
import de.zenvevan.databinding.BrandInfoItemHeaderBindingImpl;
import de.zenvevan.databinding.BrandInfoItemNodeBindingImpl;
import de.zenvevan.databinding.BrandInfoItemStayCountDownBindingImpl;
import de.zenvevan.databinding.BuffetAllergensLayoutBindingImpl;
import de.zenvevan.databinding.BuffetAllergyDoubleImageLayoutBindingImpl;
import de.zenvevan.databinding.BuffetAllergySingleImageLayoutBindingImpl;
import de.zenvevan.databinding.BuffetAllergyTextLayoutBindingImpl;
import de.zenvevan.databinding.BuffetIntroductionBindingImpl;
import de.zenvevan.databinding.BuffetIntroductionBottomLayoutBindingImpl;
import de.zenvevan.databinding.BuffetStatisticsHeaderBindingImpl;
import de.zenvevan.databinding.BuffetStatisticsItemBindingImpl;
import de.zenvevan.databinding.BuffetStatisticsListBindingImpl;
import de.zenvevan.databinding.BuffetTraitIconBindingImpl;
import de.zenvevan.databinding.BuffetVotingBindingImpl;
import de.zenvevan.databinding.BuffetVotingFinishedBindingImpl;
import de.zenvevan.databinding.CatalogFragmentBindingImpl;
import de.zenvevan.databinding.CheckboxListItemBindingImpl;
import de.zenvevan.databinding.ConventionListItemBindingImpl;
import de.zenvevan.databinding.CustomWebBrowserFragmentBindingImpl;
import de.zenvevan.databinding.DatePickerItemBindingImpl;
import de.zenvevan.databinding.DetailsMoreActionsLayoutBindingImpl;
import de.zenvevan.databinding.DetailsScreenButtonLeftIconViewBindingImpl;
import de.zenvevan.databinding.DetailsScreenButtonTextIconActionBindingImpl;
import de.zenvevan.databinding.DetailsScreenCircleButtonBindingImpl;
import de.zenvevan.databinding.DetailsScreenInfoBindingImpl;
import de.zenvevan.databinding.DetailsScreenListButtonsViewBindingImpl;
import de.zenvevan.databinding.DetailsTextIconActionViewBindingImpl;
import de.zenvevan.databinding.DialogDetailOptionsBindingImpl;
import de.zenvevan.databinding.DoorLockRegistrationBindingImpl;
import de.zenvevan.databinding.ExpandableDetailsItemBindingImpl;
import de.zenvevan.databinding.ExpandableTextViewBindingImpl;
import de.zenvevan.databinding.FieldBase64ViewBindingImpl;
import de.zenvevan.databinding.FieldDateTimeViewBindingImpl;
import de.zenvevan.databinding.FieldDetailOptionsBindingImpl;
import de.zenvevan.databinding.FieldEditTextViewBindingImpl;
import de.zenvevan.databinding.FieldHeaderViewBindingImpl;
import de.zenvevan.databinding.FieldHiddenViewBindingImpl;
import de.zenvevan.databinding.FieldInlineOptionsBindingImpl;
import de.zenvevan.databinding.FieldInsertFormViewBindingImpl;
import de.zenvevan.databinding.FieldOptionItemViewBindingImpl;
import de.zenvevan.databinding.FieldOptionsViewBindingImpl;
import de.zenvevan.databinding.FieldSectionSeparatorViewBindingImpl;
import de.zenvevan.databinding.FieldShoppingCartBindingImpl;
import de.zenvevan.databinding.FieldSpinnerViewBindingImpl;
import de.zenvevan.databinding.FieldSwitchViewBindingImpl;
import de.zenvevan.databinding.FieldSwitchWithTextViewBindingImpl;
import de.zenvevan.databinding.GamesWeekInterestsFragmentBindingImpl;
import de.zenvevan.databinding.GuestJourneyAdyenPaymentFragmentBindingImpl;
import de.zenvevan.databinding.GuestJourneyBalanceDetailsFragmentBindingImpl;
import de.zenvevan.databinding.GuestJourneyBalanceDetailsLineItemViewBindingImpl;
import de.zenvevan.databinding.GuestJourneyInvoiceFragmentBindingImpl;
import de.zenvevan.databinding.GuestJourneyLoadingDialogFragmentBindingImpl;
import de.zenvevan.databinding.GuestJourneyMyReservationFragmentBindingImpl;
import de.zenvevan.databinding.GuestJourneyOutstandingBalanceLayoutBindingImpl;
import de.zenvevan.databinding.GuestJourneyReservationLayoutBindingImpl;
import de.zenvevan.databinding.GuestJourneyRetrieveReservationFragmentBindingImpl;
import de.zenvevan.databinding.HomeAppColoredTabItemBindingImpl;
import de.zenvevan.databinding.HomeAppImageTabItemBindingImpl;
import de.zenvevan.databinding.HomeAppTileBadgeImageLayoutBindingImpl;
import de.zenvevan.databinding.HomeImageTabItemBindingImpl;
import de.zenvevan.databinding.HotelItemViewBindingImpl;
import de.zenvevan.databinding.ImagePageViewBindingImpl;
import de.zenvevan.databinding.ImageTextCardViewLayoutBindingImpl;
import de.zenvevan.databinding.ImprintViewBindingImpl;
import de.zenvevan.databinding.InterestBubbleFilterBindingImpl;
import de.zenvevan.databinding.KidsOverviewBindingImpl;
import de.zenvevan.databinding.LoadingFragmentBindingImpl;
import de.zenvevan.databinding.MainListHeaderBindingImpl;
import de.zenvevan.databinding.MainListItemViewBindingImpl;
import de.zenvevan.databinding.MainNavigationBindingImpl;
import de.zenvevan.databinding.MainNavigationScreenBindingImpl;
import de.zenvevan.databinding.MainNavigationScreenBindingSw600dpImpl;
import de.zenvevan.databinding.NavigationAccountHeaderViewBindingImpl;
import de.zenvevan.databinding.NoContentLayoutBindingImpl;
import de.zenvevan.databinding.NotificationCenterDetailsFragmentBindingImpl;
import de.zenvevan.databinding.NotificationCenterDetailsHeaderItemBindingImpl;
import de.zenvevan.databinding.NotificationCenterDetailsListItemBindingImpl;
import de.zenvevan.databinding.NotificationCenterListBindingImpl;
import de.zenvevan.databinding.NotificationCenterVenueSwitchDialogBindingImpl;
import de.zenvevan.databinding.NotificationCenterVenueSwitchHeaderItemBindingImpl;
import de.zenvevan.databinding.NotificationListHeaderLayoutBindingImpl;
import de.zenvevan.databinding.NotificationListItemLayoutBindingImpl;
import de.zenvevan.databinding.NotificationsLoadingFragmentBindingImpl;
import de.zenvevan.databinding.OfferItemViewBindingImpl;
import de.zenvevan.databinding.OpenBalanceViewBindingImpl;
import de.zenvevan.databinding.OrderListItemBindingImpl;
import de.zenvevan.databinding.OverviewListItemBindingImpl;
import de.zenvevan.databinding.ParticipatingGroupDividerBindingImpl;
import de.zenvevan.databinding.ParticipatingHotelItemBindingImpl;
import de.zenvevan.databinding.ParticipatingHotelsStyckyHeaderBindingImpl;
import de.zenvevan.databinding.ParticipatingPermissionItemBindingImpl;
import de.zenvevan.databinding.PermissionRequestViewBindingImpl;
import de.zenvevan.databinding.PinboardAddPostBindingImpl;
import de.zenvevan.databinding.PinboardFragmentBindingImpl;
import de.zenvevan.databinding.PinboardIntroBottomSheetDialogLayoutBindingImpl;
import de.zenvevan.databinding.PinboardIntroductionLayoutBindingImpl;
import de.zenvevan.databinding.PinboardPostDetailsBindingImpl;
import de.zenvevan.databinding.PinboardPostInfoBindingImpl;
import de.zenvevan.databinding.PinboardProfileLayoutBindingImpl;
import de.zenvevan.databinding.PostBubbleLayoutBindingImpl;
import de.zenvevan.databinding.PostDetailsDateLayoutBindingImpl;
import de.zenvevan.databinding.PostDetailsListItemMineLayoutBindingImpl;
import de.zenvevan.databinding.PostDetailsListItemOtherLayoutBindingImpl;
import de.zenvevan.databinding.PostDetailsRepliesListMineLayoutBindingImpl;
import de.zenvevan.databinding.PostDetailsRepliesListOtherLayoutBindingImpl;
import de.zenvevan.databinding.PostFormItemListBindingImpl;
import de.zenvevan.databinding.PostListItemBindingImpl;
import de.zenvevan.databinding.PostRepliesListLayoutBindingImpl;
import de.zenvevan.databinding.PostReplyBaseLayoutBindingImpl;
import de.zenvevan.databinding.PostReplyLayoutBindingImpl;
import de.zenvevan.databinding.PostReportedDialogLayoutBindingImpl;
import de.zenvevan.databinding.PreferencesListItemBindingImpl;
import de.zenvevan.databinding.PreferencesListItemCheckBoxBindingImpl;
import de.zenvevan.databinding.PrivacyInfoLinkViewBindingImpl;
import de.zenvevan.databinding.ProductDetailsFragmentBindingImpl;
import de.zenvevan.databinding.ProgressBarFragmentBindingImpl;
import de.zenvevan.databinding.QuantityAdjustLayoutBindingImpl;
import de.zenvevan.databinding.QuantityListItemBindingImpl;
import de.zenvevan.databinding.RadioButtonListItemBindingImpl;
import de.zenvevan.databinding.RectangularHintLayoutBindingImpl;
import de.zenvevan.databinding.RegistrationFormBindingImpl;
import de.zenvevan.databinding.RegistrationSignatureBindingImpl;
import de.zenvevan.databinding.RetryLayoutBindingImpl;
import de.zenvevan.databinding.ScreenActivitiesListBindingImpl;
import de.zenvevan.databinding.ScreenCallBindingImpl;
import de.zenvevan.databinding.ScreenContactBindingImpl;
import de.zenvevan.databinding.ScreenConventionCodeBindingImpl;
import de.zenvevan.databinding.ScreenConventionCodeConventionsBindingImpl;
import de.zenvevan.databinding.ScreenDirectoryBindingImpl;
import de.zenvevan.databinding.ScreenGlobalSearchBindingImpl;
import de.zenvevan.databinding.ScreenImageGalleryBindingImpl;
import de.zenvevan.databinding.ScreenMainDetailsBindingImpl;
import de.zenvevan.databinding.ScreenOffersBindingImpl;
import de.zenvevan.databinding.ScreenParticipatingHotelsBindingImpl;
import de.zenvevan.databinding.ScreenPinboardBindingImpl;
import de.zenvevan.databinding.ScreenPreferencesBindingImpl;
import de.zenvevan.databinding.ScreenProfileBindingImpl;
import de.zenvevan.databinding.ScreenSimpleMapBindingImpl;
import de.zenvevan.databinding.ScreenWebsiteDetailsBindingImpl;
import de.zenvevan.databinding.ServiceFeeItemBindingImpl;
import de.zenvevan.databinding.StayCountDownViewBindingImpl;
import de.zenvevan.databinding.TaxonomiesFragmentBindingImpl;
import de.zenvevan.databinding.ThumbImageViewBindingImpl;
import de.zenvevan.databinding.TotalItemBindingImpl;
import de.zenvevan.databinding.VideoPageViewBindingImpl;
import de.zenvevan.databinding.WeatherActivityDetailsBindingImpl;
import de.zenvevan.databinding.WeatherDetailsCurrentForecastLayoutBindingImpl;
import de.zenvevan.databinding.WeatherDetailsCurrentForecastLayoutBindingLandImpl;
import de.zenvevan.databinding.WelcomeHomeDailyListBindingImpl;
import de.zenvevan.databinding.WelcomeHomeDailyViewBindingImpl;
import de.zenvevan.databinding.WelcomeHomeHeaderHotelImageBindingImpl;
import de.zenvevan.databinding.WelcomeHomeHotelFragmentBindingImpl;
import de.zenvevan.databinding.WelcomeHomePermissionItemBindingImpl;
import de.zenvevan.databinding.ZoomableImagePageViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The four public overrides are the entry points; every other member is private static data or a
 * private helper that they call. All tables are static, are filled in static initializers and are
 * only read afterwards in the shown code. Every instance therefore answers every query the same
 * way and shares the same data.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Internal layout numbers run without gaps from 1 to 185, in the alphabetical order of the
     * layout names. The gapless range lets getDataBinder pick a helper with (id - 1) / 50. Zero is
     * never assigned because SparseIntArray.get returns 0 for a missing key, so 0 has to keep
     * meaning "no layout of this module".
     */
    private static final int LAYOUT_ACCOUNTFIELDVIEW = 1;
    private static final int LAYOUT_ACCOUNTINFOVIEW = 2;
    private static final int LAYOUT_ACCOUNTLOGINACTIVITY = 3;
    private static final int LAYOUT_ACCOUNTLOGINEMBEDDEDWEBVIEWFRAGMENT = 4;
    private static final int LAYOUT_ACCOUNTPROFILEACTIVITY = 5;
    private static final int LAYOUT_ACTIVITYCONTAINER = 6;
    private static final int LAYOUT_ACTIVITYDATESECTIONVIEW = 7;
    private static final int LAYOUT_ACTIVITYEXPERIENCEPLATFORM = 8;
    private static final int LAYOUT_ACTIVITYGUESTJOURNEY = 9;
    private static final int LAYOUT_ACTIVITYGUESTJOURNEYCHECKROOMBILL = 10;
    private static final int LAYOUT_ACTIVITYGUESTJOURNEYINVOICE = 11;
    private static final int LAYOUT_ACTIVITYGUESTJOURNEYLOADINGDIALOG = 12;
    private static final int LAYOUT_ACTIVITYGUESTJOURNEYONLINECHECKIN = 13;
    private static final int LAYOUT_ACTIVITYNOTIFICATIONCENTER = 14;
    private static final int LAYOUT_ACTIVITYSHOPPINGCART = 15;
    private static final int LAYOUT_ACTIVITYSTATUS = 16;
    private static final int LAYOUT_ACTIVITYVIDEOFRAMEFULLSCREEN = 17;
    private static final int LAYOUT_ACTIVITYWEBBROWSER = 18;
    private static final int LAYOUT_ANALYTICSPERMISSIONLAYOUT = 19;
    private static final int LAYOUT_APPBARMAINLOGO = 20;
    private static final int LAYOUT_APPBARMAINTITLE = 21;
    private static final int LAYOUT_APPBARTRANSLUCENTLOGO = 22;
    private static final int LAYOUT_AVAILABILITYACTIONVIEW = 23;
    private static final int LAYOUT_BOOKINGBOTTOMSTICKYLAYOUT = 24;
    /**
     * BOOKINGCONFIRMATIONSTICKYLAYOUT = 25 lies halfway through the first block: (25 - 1) / 50 =
     * 24 / 50 = 0 with integer division, so internalGetViewDataBinding0 builds its binding.
     */
    private static final int LAYOUT_BOOKINGCONFIRMATIONSTICKYLAYOUT = 25;
    private static final int LAYOUT_BOOKINGDETAILSFRAGMENT = 26;
    private static final int LAYOUT_BOOKINGDETAILSHEADERVIEW = 27;
    private static final int LAYOUT_BOOKINGEDITABLELAYOUT = 28;
    private static final int LAYOUT_BOTTOMBUTTONLAYOUT = 29;
    private static final int LAYOUT_BOTTOMSHEETDIALOGITEM = 30;
    private static final int LAYOUT_BOTTOMSHEETDIALOGLAYOUT = 31;
    private static final int LAYOUT_BRANDINFOACTIVITY = 32;
    private static final int LAYOUT_BRANDINFOFRAGMENT = 33;
    private static final int LAYOUT_BRANDINFOITEMHEADER = 34;
    private static final int LAYOUT_BRANDINFOITEMNODE = 35;
    private static final int LAYOUT_BRANDINFOITEMSTAYCOUNTDOWN = 36;
    private static final int LAYOUT_BUFFETALLERGENSLAYOUT = 37;
    private static final int LAYOUT_BUFFETALLERGYDOUBLEIMAGELAYOUT = 38;
    private static final int LAYOUT_BUFFETALLERGYSINGLEIMAGELAYOUT = 39;
    private static final int LAYOUT_BUFFETALLERGYTEXTLAYOUT = 40;
    private static final int LAYOUT_BUFFETINTRODUCTION = 41;
    private static final int LAYOUT_BUFFETINTRODUCTIONBOTTOMLAYOUT = 42;
    private static final int LAYOUT_BUFFETSTATISTICSHEADER = 43;
    private static final int LAYOUT_BUFFETSTATISTICSITEM = 44;
    private static final int LAYOUT_BUFFETSTATISTICSLIST = 45;
    private static final int LAYOUT_BUFFETTRAITICON = 46;
    private static final int LAYOUT_BUFFETVOTING = 47;
    private static final int LAYOUT_BUFFETVOTINGFINISHED = 48;
    private static final int LAYOUT_CATALOGFRAGMENT = 49;
    /**
     * CHECKBOXLISTITEM = 50 is the last number handled by internalGetViewDataBinding0, since (50 -
     * 1) / 50 = 0. Inserting a constant before it would shift every later number by one and push
     * 50 into the next helper. The constants, the lookup values and the case groups therefore have
     * to move together.
     */
    private static final int LAYOUT_CHECKBOXLISTITEM = 50;
    /**
     * CONVENTIONLISTITEM = 51 opens the second block: (51 - 1) / 50 = 1 routes it to
     * internalGetViewDataBinding1, which covers 51 through 100.
     */
    private static final int LAYOUT_CONVENTIONLISTITEM = 51;
    private static final int LAYOUT_CUSTOMWEBBROWSERFRAGMENT = 52;
    private static final int LAYOUT_DATEPICKERITEM = 53;
    private static final int LAYOUT_DETAILSMOREACTIONSLAYOUT = 54;
    private static final int LAYOUT_DETAILSSCREENBUTTONLEFTICONVIEW = 55;
    private static final int LAYOUT_DETAILSSCREENBUTTONTEXTICONACTION = 56;
    private static final int LAYOUT_DETAILSSCREENCIRCLEBUTTON = 57;
    private static final int LAYOUT_DETAILSSCREENINFO = 58;
    private static final int LAYOUT_DETAILSSCREENLISTBUTTONSVIEW = 59;
    private static final int LAYOUT_DETAILSTEXTICONACTIONVIEW = 60;
    private static final int LAYOUT_DIALOGDETAILOPTIONS = 61;
    private static final int LAYOUT_DOORLOCKREGISTRATION = 62;
    private static final int LAYOUT_EXPANDABLEDETAILSITEM = 63;
    private static final int LAYOUT_EXPANDABLETEXTVIEW = 64;
    private static final int LAYOUT_FIELDBASE64VIEW = 65;
    private static final int LAYOUT_FIELDDATETIMEVIEW = 66;
    private static final int LAYOUT_FIELDDETAILOPTIONS = 67;
    private static final int LAYOUT_FIELDEDITTEXTVIEW = 68;
    private static final int LAYOUT_FIELDHEADERVIEW = 69;
    private static final int LAYOUT_FIELDHIDDENVIEW = 70;
    private static final int LAYOUT_FIELDINLINEOPTIONS = 71;
    private static final int LAYOUT_FIELDINSERTFORMVIEW = 72;
    private static final int LAYOUT_FIELDOPTIONITEMVIEW = 73;
    private static final int LAYOUT_FIELDOPTIONSVIEW = 74;
    private static final int LAYOUT_FIELDSECTIONSEPARATORVIEW = 75;
    /**
     * FIELDSHOPPINGCART = 76 is in the middle of the second block: (76 - 1) / 50 = 75 / 50 = 1.
     */
    private static final int LAYOUT_FIELDSHOPPINGCART = 76;
    private static final int LAYOUT_FIELDSPINNERVIEW = 77;
    private static final int LAYOUT_FIELDSWITCHVIEW = 78;
    private static final int LAYOUT_FIELDSWITCHWITHTEXTVIEW = 79;
    private static final int LAYOUT_GAMESWEEKINTERESTSFRAGMENT = 80;
    private static final int LAYOUT_GUESTJOURNEYADYENPAYMENTFRAGMENT = 81;
    private static final int LAYOUT_GUESTJOURNEYBALANCEDETAILSFRAGMENT = 82;
    private static final int LAYOUT_GUESTJOURNEYBALANCEDETAILSLINEITEMVIEW = 83;
    private static final int LAYOUT_GUESTJOURNEYINVOICEFRAGMENT = 84;
    private static final int LAYOUT_GUESTJOURNEYLOADINGDIALOGFRAGMENT = 85;
    private static final int LAYOUT_GUESTJOURNEYMYRESERVATIONFRAGMENT = 86;
    private static final int LAYOUT_GUESTJOURNEYOUTSTANDINGBALANCELAYOUT = 87;
    private static final int LAYOUT_GUESTJOURNEYRESERVATIONLAYOUT = 88;
    private static final int LAYOUT_GUESTJOURNEYRETRIEVERESERVATIONFRAGMENT = 89;
    private static final int LAYOUT_HOMEAPPCOLOREDTABITEM = 90;
    private static final int LAYOUT_HOMEAPPIMAGETABITEM = 91;
    private static final int LAYOUT_HOMEAPPTILEBADGEIMAGELAYOUT = 92;
    private static final int LAYOUT_HOMEIMAGETABITEM = 93;
    private static final int LAYOUT_HOTELITEMVIEW = 94;
    private static final int LAYOUT_IMAGEPAGEVIEW = 95;
    private static final int LAYOUT_IMAGETEXTCARDVIEWLAYOUT = 96;
    private static final int LAYOUT_IMPRINTVIEW = 97;
    private static final int LAYOUT_INTERESTBUBBLEFILTER = 98;
    private static final int LAYOUT_KIDSOVERVIEW = 99;
    /**
     * LOADINGFRAGMENT = 100 closes the second block, because (100 - 1) / 50 = 1. The next number,
     * 101, gives (101 - 1) / 50 = 2 and moves to the third helper.
     */
    private static final int LAYOUT_LOADINGFRAGMENT = 100;
    /**
     * MAINLISTHEADER = 101 opens the third block, handled by internalGetViewDataBinding2, which
     * covers 101 through 150.
     */
    private static final int LAYOUT_MAINLISTHEADER = 101;
    private static final int LAYOUT_MAINLISTITEMVIEW = 102;
    private static final int LAYOUT_MAINNAVIGATION = 103;
    /**
     * MAINNAVIGATIONSCREEN stands for one R.layout id that has two accepted tags, a default one
     * and an sw600dp-qualified one. This single number can therefore yield either of two binding
     * classes; the tag, not the number, decides which.
     */
    private static final int LAYOUT_MAINNAVIGATIONSCREEN = 104;
    private static final int LAYOUT_NAVIGATIONACCOUNTHEADERVIEW = 105;
    private static final int LAYOUT_NOCONTENTLAYOUT = 106;
    private static final int LAYOUT_NOTIFICATIONCENTERDETAILSFRAGMENT = 107;
    private static final int LAYOUT_NOTIFICATIONCENTERDETAILSHEADERITEM = 108;
    private static final int LAYOUT_NOTIFICATIONCENTERDETAILSLISTITEM = 109;
    private static final int LAYOUT_NOTIFICATIONCENTERLIST = 110;
    private static final int LAYOUT_NOTIFICATIONCENTERVENUESWITCHDIALOG = 111;
    private static final int LAYOUT_NOTIFICATIONCENTERVENUESWITCHHEADERITEM = 112;
    private static final int LAYOUT_NOTIFICATIONLISTHEADERLAYOUT = 113;
    private static final int LAYOUT_NOTIFICATIONLISTITEMLAYOUT = 114;
    private static final int LAYOUT_NOTIFICATIONSLOADINGFRAGMENT = 115;
    private static final int LAYOUT_OFFERITEMVIEW = 116;
    private static final int LAYOUT_OPENBALANCEVIEW = 117;
    private static final int LAYOUT_ORDERLISTITEM = 118;
    private static final int LAYOUT_OVERVIEWLISTITEM = 119;
    private static final int LAYOUT_PARTICIPATINGGROUPDIVIDER = 120;
    private static final int LAYOUT_PARTICIPATINGHOTELITEM = 121;
    private static final int LAYOUT_PARTICIPATINGHOTELSSTYCKYHEADER = 122;
    private static final int LAYOUT_PARTICIPATINGPERMISSIONITEM = 123;
    private static final int LAYOUT_PERMISSIONREQUESTVIEW = 124;
    private static final int LAYOUT_PINBOARDADDPOST = 125;
    private static final int LAYOUT_PINBOARDFRAGMENT = 126;
    private static final int LAYOUT_PINBOARDINTROBOTTOMSHEETDIALOGLAYOUT = 127;
    private static final int LAYOUT_PINBOARDINTRODUCTIONLAYOUT = 128;
    private static final int LAYOUT_PINBOARDPOSTDETAILS = 129;
    private static final int LAYOUT_PINBOARDPOSTINFO = 130;
    private static final int LAYOUT_PINBOARDPROFILELAYOUT = 131;
    private static final int LAYOUT_POSTBUBBLELAYOUT = 132;
    private static final int LAYOUT_POSTDETAILSDATELAYOUT = 133;
    private static final int LAYOUT_POSTDETAILSLISTITEMMINELAYOUT = 134;
    private static final int LAYOUT_POSTDETAILSLISTITEMOTHERLAYOUT = 135;
    private static final int LAYOUT_POSTDETAILSREPLIESLISTMINELAYOUT = 136;
    private static final int LAYOUT_POSTDETAILSREPLIESLISTOTHERLAYOUT = 137;
    private static final int LAYOUT_POSTFORMITEMLIST = 138;
    private static final int LAYOUT_POSTLISTITEM = 139;
    private static final int LAYOUT_POSTREPLIESLISTLAYOUT = 140;
    private static final int LAYOUT_POSTREPLYBASELAYOUT = 141;
    private static final int LAYOUT_POSTREPLYLAYOUT = 142;
    private static final int LAYOUT_POSTREPORTEDDIALOGLAYOUT = 143;
    private static final int LAYOUT_PREFERENCESLISTITEM = 144;
    private static final int LAYOUT_PREFERENCESLISTITEMCHECKBOX = 145;
    private static final int LAYOUT_PRIVACYINFOLINKVIEW = 146;
    private static final int LAYOUT_PRODUCTDETAILSFRAGMENT = 147;
    private static final int LAYOUT_PROGRESSBARFRAGMENT = 148;
    private static final int LAYOUT_QUANTITYADJUSTLAYOUT = 149;
    /**
     * QUANTITYLISTITEM = 150 is the last number of the third block: (150 - 1) / 50 = 149 / 50 = 2.
     */
    private static final int LAYOUT_QUANTITYLISTITEM = 150;
    /**
     * RADIOBUTTONLISTITEM = 151 opens the fourth and last block, handled by
     * internalGetViewDataBinding3. That block covers 151 through 185, which leaves 35 of its 50
     * slots in use.
     */
    private static final int LAYOUT_RADIOBUTTONLISTITEM = 151;
    private static final int LAYOUT_RECTANGULARHINTLAYOUT = 152;
    private static final int LAYOUT_REGISTRATIONFORM = 153;
    private static final int LAYOUT_REGISTRATIONSIGNATURE = 154;
    private static final int LAYOUT_RETRYLAYOUT = 155;
    private static final int LAYOUT_SCREENACTIVITIESLIST = 156;
    private static final int LAYOUT_SCREENCALL = 157;
    private static final int LAYOUT_SCREENCONTACT = 158;
    private static final int LAYOUT_SCREENCONVENTIONCODE = 159;
    private static final int LAYOUT_SCREENCONVENTIONCODECONVENTIONS = 160;
    private static final int LAYOUT_SCREENDIRECTORY = 161;
    private static final int LAYOUT_SCREENGLOBALSEARCH = 162;
    private static final int LAYOUT_SCREENIMAGEGALLERY = 163;
    private static final int LAYOUT_SCREENMAINDETAILS = 164;
    private static final int LAYOUT_SCREENOFFERS = 165;
    private static final int LAYOUT_SCREENPARTICIPATINGHOTELS = 166;
    private static final int LAYOUT_SCREENPINBOARD = 167;
    private static final int LAYOUT_SCREENPREFERENCES = 168;
    private static final int LAYOUT_SCREENPROFILE = 169;
    private static final int LAYOUT_SCREENSIMPLEMAP = 170;
    private static final int LAYOUT_SCREENWEBSITEDETAILS = 171;
    private static final int LAYOUT_SERVICEFEEITEM = 172;
    private static final int LAYOUT_STAYCOUNTDOWNVIEW = 173;
    private static final int LAYOUT_TAXONOMIESFRAGMENT = 174;
    private static final int LAYOUT_THUMBIMAGEVIEW = 175;
    private static final int LAYOUT_TOTALITEM = 176;
    private static final int LAYOUT_VIDEOPAGEVIEW = 177;
    private static final int LAYOUT_WEATHERACTIVITYDETAILS = 178;
    /**
     * WEATHERDETAILSCURRENTFORECASTLAYOUT = 179 is the second layout with two accepted tags, the
     * default one and a land-qualified one. Its case in internalGetViewDataBinding3 builds a
     * different class for each.
     */
    private static final int LAYOUT_WEATHERDETAILSCURRENTFORECASTLAYOUT = 179;
    private static final int LAYOUT_WELCOMEHOMEDAILYLIST = 180;
    private static final int LAYOUT_WELCOMEHOMEDAILYVIEW = 181;
    private static final int LAYOUT_WELCOMEHOMEHEADERHOTELIMAGE = 182;
    private static final int LAYOUT_WELCOMEHOMEHOTELFRAGMENT = 183;
    private static final int LAYOUT_WELCOMEHOMEPERMISSIONITEM = 184;
    /**
     * ZOOMABLEIMAGEPAGEVIEW = 185 is the highest number, and (185 - 1) / 50 = 3 is the highest
     * block that getDataBinder's switch has a case for. Numbers 186 to 200 would still reach the
     * fourth helper. A number of 201 or more gives block 4, which has no case, so getDataBinder
     * would fall out of the switch and return null.
     */
    private static final int LAYOUT_ZOOMABLEIMAGEPAGEVIEW = 185;
    /**
     * Translates platform R.layout ids, which are large and sparse, into the internal numbers 1 to
     * 185. The capacity of 185 matches the number of entries put in the static block below.
     * SparseIntArray keeps its keys sorted and finds them by binary search. Its get returns 0 for
     * an absent key, and getDataBinder reads that as "not mapped here".
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(185);

    static {
        // Each put pairs a layout's R.layout id with its internal number, and that number must
        // equal the layout's LAYOUT_ constant, because the helper switches compare against the
        // constants. A value that differs would send the layout to another layout's case, where
        // the tag check throws. It could also send it to a helper without such a case, which
        // returns null.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_field_view, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_info_view, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_login_activity, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_login_embedded_web_view_fragment, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_profile_activity, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_container, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_date_section_view, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_experience_platform, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guest_journey, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guest_journey_check_room_bill, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guest_journey_invoice, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guest_journey_loading_dialog, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guest_journey_online_checkin, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_center, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shopping_cart, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_status, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_frame_full_screen, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_browser, 18);
        // Entries here mix named constants and bare numbers, and both compile to the same int. For
        // example, LAYOUT_ANALYTICSPERMISSIONLAYOUT is 19, and the literal 21 two lines below
        // equals LAYOUT_APPBARMAINTITLE. When editing, check each value against its constant
        // rather than relying on the form it is written in.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.analytics_permission_layout, LAYOUT_ANALYTICSPERMISSIONLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_main_logo, LAYOUT_APPBARMAINLOGO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_main_title, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_translucent_logo, LAYOUT_APPBARTRANSLUCENTLOGO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.availability_action_view, LAYOUT_AVAILABILITYACTIONVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booking_bottom_sticky_layout, LAYOUT_BOOKINGBOTTOMSTICKYLAYOUT);
        // The literal 25 equals LAYOUT_BOOKINGCONFIRMATIONSTICKYLAYOUT, and the 26 on the next
        // line equals LAYOUT_BOOKINGDETAILSFRAGMENT. The compiler cannot tie a bare literal to its
        // constant, so only a manual comparison keeps them in step.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booking_confirmation_sticky_layout, 25);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booking_details_fragment, 26);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booking_details_header_view, LAYOUT_BOOKINGDETAILSHEADERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booking_editable_layout, LAYOUT_BOOKINGEDITABLELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_button_layout, LAYOUT_BOTTOMBUTTONLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_item, LAYOUT_BOTTOMSHEETDIALOGITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_layout, LAYOUT_BOTTOMSHEETDIALOGLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.brand_info_activity, LAYOUT_BRANDINFOACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.brand_info_fragment, LAYOUT_BRANDINFOFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.brand_info_item_header, LAYOUT_BRANDINFOITEMHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.brand_info_item_node, LAYOUT_BRANDINFOITEMNODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.brand_info_item_stay_count_down, LAYOUT_BRANDINFOITEMSTAYCOUNTDOWN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.buffet_allergens_layout, LAYOUT_BUFFETALLERGENSLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.buffet_allergy_double_image_layout, LAYOUT_BUFFETALLERGYDOUBLEIMAGELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.buffet_allergy_single_image_layout, LAYOUT_BUFFETALLERGYSINGLEIMAGELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.buffet_allergy_text_layout, LAYOUT_BUFFETALLERGYTEXTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.buffet_introduction, LAYOUT_BUFFETINTRODUCTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.buffet_introduction_bottom_layout, LAYOUT_BUFFETINTRODUCTIONBOTTOMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.buffet_statistics_header, LAYOUT_BUFFETSTATISTICSHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.buffet_statistics_item, LAYOUT_BUFFETSTATISTICSITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.buffet_statistics_list, LAYOUT_BUFFETSTATISTICSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.buffet_trait_icon, LAYOUT_BUFFETTRAITICON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.buffet_voting, LAYOUT_BUFFETVOTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.buffet_voting_finished, LAYOUT_BUFFETVOTINGFINISHED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_fragment, LAYOUT_CATALOGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkbox_list_item, LAYOUT_CHECKBOXLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.convention_list_item, LAYOUT_CONVENTIONLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_web_browser_fragment, LAYOUT_CUSTOMWEBBROWSERFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.date_picker_item, LAYOUT_DATEPICKERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.details_more_actions_layout, LAYOUT_DETAILSMOREACTIONSLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.details_screen_button_left_icon_view, LAYOUT_DETAILSSCREENBUTTONLEFTICONVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.details_screen_button_text_icon_action, LAYOUT_DETAILSSCREENBUTTONTEXTICONACTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.details_screen_circle_button, LAYOUT_DETAILSSCREENCIRCLEBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.details_screen_info, LAYOUT_DETAILSSCREENINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.details_screen_list_buttons_view, LAYOUT_DETAILSSCREENLISTBUTTONSVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.details_text_icon_action_view, LAYOUT_DETAILSTEXTICONACTIONVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_detail_options, LAYOUT_DIALOGDETAILOPTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.door_lock_registration, LAYOUT_DOORLOCKREGISTRATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expandable_details_item, LAYOUT_EXPANDABLEDETAILSITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expandable_text_view, LAYOUT_EXPANDABLETEXTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.field_base64_view, LAYOUT_FIELDBASE64VIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.field_date_time_view, LAYOUT_FIELDDATETIMEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.field_detail_options, LAYOUT_FIELDDETAILOPTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.field_edit_text_view, LAYOUT_FIELDEDITTEXTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.field_header_view, LAYOUT_FIELDHEADERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.field_hidden_view, LAYOUT_FIELDHIDDENVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.field_inline_options, LAYOUT_FIELDINLINEOPTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.field_insert_form_view, LAYOUT_FIELDINSERTFORMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.field_option_item_view, LAYOUT_FIELDOPTIONITEMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.field_options_view, LAYOUT_FIELDOPTIONSVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.field_section_separator_view, LAYOUT_FIELDSECTIONSEPARATORVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.field_shopping_cart, LAYOUT_FIELDSHOPPINGCART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.field_spinner_view, LAYOUT_FIELDSPINNERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.field_switch_view, LAYOUT_FIELDSWITCHVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.field_switch_with_text_view, LAYOUT_FIELDSWITCHWITHTEXTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.games_week_interests_fragment, LAYOUT_GAMESWEEKINTERESTSFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guest_journey_adyen_payment_fragment, LAYOUT_GUESTJOURNEYADYENPAYMENTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guest_journey_balance_details_fragment, LAYOUT_GUESTJOURNEYBALANCEDETAILSFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guest_journey_balance_details_line_item_view, LAYOUT_GUESTJOURNEYBALANCEDETAILSLINEITEMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guest_journey_invoice_fragment, LAYOUT_GUESTJOURNEYINVOICEFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guest_journey_loading_dialog_fragment, LAYOUT_GUESTJOURNEYLOADINGDIALOGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guest_journey_my_reservation_fragment, LAYOUT_GUESTJOURNEYMYRESERVATIONFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guest_journey_outstanding_balance_layout, LAYOUT_GUESTJOURNEYOUTSTANDINGBALANCELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guest_journey_reservation_layout, LAYOUT_GUESTJOURNEYRESERVATIONLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guest_journey_retrieve_reservation_fragment, LAYOUT_GUESTJOURNEYRETRIEVERESERVATIONFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_app_colored_tab_item, LAYOUT_HOMEAPPCOLOREDTABITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_app_image_tab_item, LAYOUT_HOMEAPPIMAGETABITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_app_tile_badge_image_layout, LAYOUT_HOMEAPPTILEBADGEIMAGELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_image_tab_item, LAYOUT_HOMEIMAGETABITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hotel_item_view, LAYOUT_HOTELITEMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_page_view, LAYOUT_IMAGEPAGEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_text_card_view_layout, LAYOUT_IMAGETEXTCARDVIEWLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.imprint_view, LAYOUT_IMPRINTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interest_bubble_filter, LAYOUT_INTERESTBUBBLEFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kids_overview, LAYOUT_KIDSOVERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_fragment, LAYOUT_LOADINGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_list_header, LAYOUT_MAINLISTHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_list_item_view, LAYOUT_MAINLISTITEMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_navigation, LAYOUT_MAINNAVIGATION);
        // main_navigation_screen has a single entry, number 104, although two tags exist for it.
        // getLayoutId resolves both tags to this same R.layout id, so both reach 104 and then the
        // same case.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_navigation_screen, LAYOUT_MAINNAVIGATIONSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation_account_header_view, LAYOUT_NAVIGATIONACCOUNTHEADERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_content_layout, LAYOUT_NOCONTENTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_center_details_fragment, LAYOUT_NOTIFICATIONCENTERDETAILSFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_center_details_header_item, LAYOUT_NOTIFICATIONCENTERDETAILSHEADERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_center_details_list_item, LAYOUT_NOTIFICATIONCENTERDETAILSLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_center_list, LAYOUT_NOTIFICATIONCENTERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_center_venue_switch_dialog, LAYOUT_NOTIFICATIONCENTERVENUESWITCHDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_center_venue_switch_header_item, LAYOUT_NOTIFICATIONCENTERVENUESWITCHHEADERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_header_layout, LAYOUT_NOTIFICATIONLISTHEADERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item_layout, LAYOUT_NOTIFICATIONLISTITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notifications_loading_fragment, LAYOUT_NOTIFICATIONSLOADINGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offer_item_view, LAYOUT_OFFERITEMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.open_balance_view, LAYOUT_OPENBALANCEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_list_item, LAYOUT_ORDERLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.overview_list_item, LAYOUT_OVERVIEWLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.participating_group_divider, LAYOUT_PARTICIPATINGGROUPDIVIDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.participating_hotel_item, LAYOUT_PARTICIPATINGHOTELITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.participating_hotels_stycky_header, LAYOUT_PARTICIPATINGHOTELSSTYCKYHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.participating_permission_item, LAYOUT_PARTICIPATINGPERMISSIONITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.permission_request_view, LAYOUT_PERMISSIONREQUESTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pinboard_add_post, LAYOUT_PINBOARDADDPOST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pinboard_fragment, LAYOUT_PINBOARDFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pinboard_intro_bottom_sheet_dialog_layout, LAYOUT_PINBOARDINTROBOTTOMSHEETDIALOGLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pinboard_introduction_layout, LAYOUT_PINBOARDINTRODUCTIONLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pinboard_post_details, LAYOUT_PINBOARDPOSTDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pinboard_post_info, LAYOUT_PINBOARDPOSTINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pinboard_profile_layout, LAYOUT_PINBOARDPROFILELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_bubble_layout, LAYOUT_POSTBUBBLELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_details_date_layout, LAYOUT_POSTDETAILSDATELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_details_list_item_mine_layout, LAYOUT_POSTDETAILSLISTITEMMINELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_details_list_item_other_layout, LAYOUT_POSTDETAILSLISTITEMOTHERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_details_replies_list_mine_layout, LAYOUT_POSTDETAILSREPLIESLISTMINELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_details_replies_list_other_layout, LAYOUT_POSTDETAILSREPLIESLISTOTHERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_form_item_list, LAYOUT_POSTFORMITEMLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_list_item, LAYOUT_POSTLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_replies_list_layout, LAYOUT_POSTREPLIESLISTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_reply_base_layout, LAYOUT_POSTREPLYBASELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_reply_layout, LAYOUT_POSTREPLYLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_reported_dialog_layout, LAYOUT_POSTREPORTEDDIALOGLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preferences_list_item, LAYOUT_PREFERENCESLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preferences_list_item_check_box, LAYOUT_PREFERENCESLISTITEMCHECKBOX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.privacy_info_link_view, LAYOUT_PRIVACYINFOLINKVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_details_fragment, LAYOUT_PRODUCTDETAILSFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_bar_fragment, LAYOUT_PROGRESSBARFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quantity_adjust_layout, LAYOUT_QUANTITYADJUSTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quantity_list_item, LAYOUT_QUANTITYLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.radio_button_list_item, LAYOUT_RADIOBUTTONLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rectangular_hint_layout, LAYOUT_RECTANGULARHINTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.registration_form, LAYOUT_REGISTRATIONFORM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.registration_signature, LAYOUT_REGISTRATIONSIGNATURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.retry_layout, LAYOUT_RETRYLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_activities_list, LAYOUT_SCREENACTIVITIESLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_call, LAYOUT_SCREENCALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_contact, LAYOUT_SCREENCONTACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_convention_code, LAYOUT_SCREENCONVENTIONCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_convention_code_conventions, LAYOUT_SCREENCONVENTIONCODECONVENTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_directory, LAYOUT_SCREENDIRECTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_global_search, LAYOUT_SCREENGLOBALSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_image_gallery, LAYOUT_SCREENIMAGEGALLERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_main_details, LAYOUT_SCREENMAINDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_offers, LAYOUT_SCREENOFFERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_participating_hotels, LAYOUT_SCREENPARTICIPATINGHOTELS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_pinboard, LAYOUT_SCREENPINBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_preferences, LAYOUT_SCREENPREFERENCES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_profile, LAYOUT_SCREENPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_simple_map, LAYOUT_SCREENSIMPLEMAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_website_details, LAYOUT_SCREENWEBSITEDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_fee_item, LAYOUT_SERVICEFEEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stay_count_down_view, LAYOUT_STAYCOUNTDOWNVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxonomies_fragment, LAYOUT_TAXONOMIESFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.thumb_image_view, LAYOUT_THUMBIMAGEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.total_item, LAYOUT_TOTALITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_page_view, LAYOUT_VIDEOPAGEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.weather_activity_details, LAYOUT_WEATHERACTIVITYDETAILS);
        // As with main_navigation_screen, one entry, 179, serves both the default and the land tag
        // of this layout, because both resolve to the same R.layout id.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.weather_details_current_forecast_layout, LAYOUT_WEATHERDETAILSCURRENTFORECASTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welcome_home_daily_list, LAYOUT_WELCOMEHOMEDAILYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welcome_home_daily_view, LAYOUT_WELCOMEHOMEDAILYVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welcome_home_header_hotel_image, LAYOUT_WELCOMEHOMEHEADERHOTELIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welcome_home_hotel_fragment, LAYOUT_WELCOMEHOMEHOTELFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welcome_home_permission_item, LAYOUT_WELCOMEHOMEPERMISSIONITEM);
        // This is the last of the 185 entries, which exactly fills the capacity given at
        // construction. The static block runs once, when DataBinderMapperImpl is initialized, and
        // so it completes before any method of the class can read the array.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zoomable_image_page_view, LAYOUT_ZOOMABLEIMAGEPAGEVIEW);
    }

    /**
     * This holder keeps the binding-variable names. As a nested class, its static initializer runs
     * only on first access, which in the shown code is convertBrIdToString, so the array is built
     * lazily and once. The JVM runs class initialization under its own lock, so concurrent first
     * callers all see the filled array.
     */
    private static class InnerBrLookup {
        /**
         * The array is keyed by binding-variable id, and its capacity of 2 matches the two entries
         * put below.
         */
        static final SparseArray<String> sKeys = new SparseArray<>(2);

        static {
            // Id 0 maps to "_all" and id 1 to "imageStringUrl". These are the only ids for which
            // convertBrIdToString returns a name.
            sKeys.put(0, "_all");
            sKeys.put(1, "imageStringUrl");
        }
    }

    /**
     * This holder keeps the tag-to-layout map used by getLayoutId. Like InnerBrLookup, it is
     * initialized on first access, so its 187 string keys are allocated only once a tag is first
     * looked up.
     */
    private static class InnerLayoutIdLookup {
        /**
         * The map holds 187 entries: one per layout, plus the sw600dp tag for
         * main_navigation_screen and the land tag for weather_details_current_forecast_layout.
         * With HashMap's default load factor of 0.75, a requested capacity of 187 becomes a
         * 256-slot table with a resize threshold of 192. All 187 puts therefore complete without
         * rehashing.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<>(187);

        static {
            // Keys are the exact tag strings that the helpers compare against, and values are
            // R.layout ids, not internal numbers. Traced:
            // getLayoutId("layout/account_field_view_0") returns R.layout.account_field_view.
            // INTERNAL_LAYOUT_ID_LOOKUP turns that into 1, and (1 - 1) / 50 = 0 selects
            // internalGetViewDataBinding0.
            sKeys.put("layout/account_field_view_0", R.layout.account_field_view);
            sKeys.put("layout/account_info_view_0", R.layout.account_info_view);
            sKeys.put("layout/account_login_activity_0", R.layout.account_login_activity);
            sKeys.put("layout/account_login_embedded_web_view_fragment_0", R.layout.account_login_embedded_web_view_fragment);
            sKeys.put("layout/account_profile_activity_0", R.layout.account_profile_activity);
            sKeys.put("layout/activity_container_0", R.layout.activity_container);
            sKeys.put("layout/activity_date_section_view_0", R.layout.activity_date_section_view);
            sKeys.put("layout/activity_experience_platform_0", R.layout.activity_experience_platform);
            sKeys.put("layout/activity_guest_journey_0", R.layout.activity_guest_journey);
            sKeys.put("layout/activity_guest_journey_check_room_bill_0", R.layout.activity_guest_journey_check_room_bill);
            sKeys.put("layout/activity_guest_journey_invoice_0", R.layout.activity_guest_journey_invoice);
            sKeys.put("layout/activity_guest_journey_loading_dialog_0", R.layout.activity_guest_journey_loading_dialog);
            sKeys.put("layout/activity_guest_journey_online_checkin_0", R.layout.activity_guest_journey_online_checkin);
            sKeys.put("layout/activity_notification_center_0", R.layout.activity_notification_center);
            sKeys.put("layout/activity_shopping_cart_0", R.layout.activity_shopping_cart);
            sKeys.put("layout/activity_status_0", R.layout.activity_status);
            sKeys.put("layout/activity_video_frame_full_screen_0", R.layout.activity_video_frame_full_screen);
            sKeys.put("layout/activity_web_browser_0", R.layout.activity_web_browser);
            sKeys.put("layout/analytics_permission_layout_0", R.layout.analytics_permission_layout);
            sKeys.put("layout/app_bar_main_logo_0", R.layout.app_bar_main_logo);
            sKeys.put("layout/app_bar_main_title_0", R.layout.app_bar_main_title);
            sKeys.put("layout/app_bar_translucent_logo_0", R.layout.app_bar_translucent_logo);
            sKeys.put("layout/availability_action_view_0", R.layout.availability_action_view);
            sKeys.put("layout/booking_bottom_sticky_layout_0", R.layout.booking_bottom_sticky_layout);
            sKeys.put("layout/booking_confirmation_sticky_layout_0", R.layout.booking_confirmation_sticky_layout);
            sKeys.put("layout/booking_details_fragment_0", R.layout.booking_details_fragment);
            sKeys.put("layout/booking_details_header_view_0", R.layout.booking_details_header_view);
            sKeys.put("layout/booking_editable_layout_0", R.layout.booking_editable_layout);
            sKeys.put("layout/bottom_button_layout_0", R.layout.bottom_button_layout);
            sKeys.put("layout/bottom_sheet_dialog_item_0", R.layout.bottom_sheet_dialog_item);
            sKeys.put("layout/bottom_sheet_dialog_layout_0", R.layout.bottom_sheet_dialog_layout);
            sKeys.put("layout/brand_info_activity_0", R.layout.brand_info_activity);
            sKeys.put("layout/brand_info_fragment_0", R.layout.brand_info_fragment);
            sKeys.put("layout/brand_info_item_header_0", R.layout.brand_info_item_header);
            sKeys.put("layout/brand_info_item_node_0", R.layout.brand_info_item_node);
            sKeys.put("layout/brand_info_item_stay_count_down_0", R.layout.brand_info_item_stay_count_down);
            sKeys.put("layout/buffet_allergens_layout_0", R.layout.buffet_allergens_layout);
            sKeys.put("layout/buffet_allergy_double_image_layout_0", R.layout.buffet_allergy_double_image_layout);
            sKeys.put("layout/buffet_allergy_single_image_layout_0", R.layout.buffet_allergy_single_image_layout);
            sKeys.put("layout/buffet_allergy_text_layout_0", R.layout.buffet_allergy_text_layout);
            sKeys.put("layout/buffet_introduction_0", R.layout.buffet_introduction);
            sKeys.put("layout/buffet_introduction_bottom_layout_0", R.layout.buffet_introduction_bottom_layout);
            sKeys.put("layout/buffet_statistics_header_0", R.layout.buffet_statistics_header);
            sKeys.put("layout/buffet_statistics_item_0", R.layout.buffet_statistics_item);
            sKeys.put("layout/buffet_statistics_list_0", R.layout.buffet_statistics_list);
            sKeys.put("layout/buffet_trait_icon_0", R.layout.buffet_trait_icon);
            sKeys.put("layout/buffet_voting_0", R.layout.buffet_voting);
            sKeys.put("layout/buffet_voting_finished_0", R.layout.buffet_voting_finished);
            sKeys.put("layout/catalog_fragment_0", R.layout.catalog_fragment);
            sKeys.put("layout/checkbox_list_item_0", R.layout.checkbox_list_item);
            sKeys.put("layout/convention_list_item_0", R.layout.convention_list_item);
            sKeys.put("layout/custom_web_browser_fragment_0", R.layout.custom_web_browser_fragment);
            sKeys.put("layout/date_picker_item_0", R.layout.date_picker_item);
            sKeys.put("layout/details_more_actions_layout_0", R.layout.details_more_actions_layout);
            sKeys.put("layout/details_screen_button_left_icon_view_0", R.layout.details_screen_button_left_icon_view);
            sKeys.put("layout/details_screen_button_text_icon_action_0", R.layout.details_screen_button_text_icon_action);
            sKeys.put("layout/details_screen_circle_button_0", R.layout.details_screen_circle_button);
            sKeys.put("layout/details_screen_info_0", R.layout.details_screen_info);
            sKeys.put("layout/details_screen_list_buttons_view_0", R.layout.details_screen_list_buttons_view);
            sKeys.put("layout/details_text_icon_action_view_0", R.layout.details_text_icon_action_view);
            sKeys.put("layout/dialog_detail_options_0", R.layout.dialog_detail_options);
            sKeys.put("layout/door_lock_registration_0", R.layout.door_lock_registration);
            sKeys.put("layout/expandable_details_item_0", R.layout.expandable_details_item);
            sKeys.put("layout/expandable_text_view_0", R.layout.expandable_text_view);
            sKeys.put("layout/field_base64_view_0", R.layout.field_base64_view);
            sKeys.put("layout/field_date_time_view_0", R.layout.field_date_time_view);
            sKeys.put("layout/field_detail_options_0", R.layout.field_detail_options);
            sKeys.put("layout/field_edit_text_view_0", R.layout.field_edit_text_view);
            sKeys.put("layout/field_header_view_0", R.layout.field_header_view);
            sKeys.put("layout/field_hidden_view_0", R.layout.field_hidden_view);
            sKeys.put("layout/field_inline_options_0", R.layout.field_inline_options);
            sKeys.put("layout/field_insert_form_view_0", R.layout.field_insert_form_view);
            sKeys.put("layout/field_option_item_view_0", R.layout.field_option_item_view);
            sKeys.put("layout/field_options_view_0", R.layout.field_options_view);
            sKeys.put("layout/field_section_separator_view_0", R.layout.field_section_separator_view);
            sKeys.put("layout/field_shopping_cart_0", R.layout.field_shopping_cart);
            sKeys.put("layout/field_spinner_view_0", R.layout.field_spinner_view);
            sKeys.put("layout/field_switch_view_0", R.layout.field_switch_view);
            sKeys.put("layout/field_switch_with_text_view_0", R.layout.field_switch_with_text_view);
            sKeys.put("layout/games_week_interests_fragment_0", R.layout.games_week_interests_fragment);
            sKeys.put("layout/guest_journey_adyen_payment_fragment_0", R.layout.guest_journey_adyen_payment_fragment);
            sKeys.put("layout/guest_journey_balance_details_fragment_0", R.layout.guest_journey_balance_details_fragment);
            sKeys.put("layout/guest_journey_balance_details_line_item_view_0", R.layout.guest_journey_balance_details_line_item_view);
            sKeys.put("layout/guest_journey_invoice_fragment_0", R.layout.guest_journey_invoice_fragment);
            sKeys.put("layout/guest_journey_loading_dialog_fragment_0", R.layout.guest_journey_loading_dialog_fragment);
            sKeys.put("layout/guest_journey_my_reservation_fragment_0", R.layout.guest_journey_my_reservation_fragment);
            sKeys.put("layout/guest_journey_outstanding_balance_layout_0", R.layout.guest_journey_outstanding_balance_layout);
            sKeys.put("layout/guest_journey_reservation_layout_0", R.layout.guest_journey_reservation_layout);
            sKeys.put("layout/guest_journey_retrieve_reservation_fragment_0", R.layout.guest_journey_retrieve_reservation_fragment);
            sKeys.put("layout/home_app_colored_tab_item_0", R.layout.home_app_colored_tab_item);
            sKeys.put("layout/home_app_image_tab_item_0", R.layout.home_app_image_tab_item);
            sKeys.put("layout/home_app_tile_badge_image_layout_0", R.layout.home_app_tile_badge_image_layout);
            sKeys.put("layout/home_image_tab_item_0", R.layout.home_image_tab_item);
            sKeys.put("layout/hotel_item_view_0", R.layout.hotel_item_view);
            sKeys.put("layout/image_page_view_0", R.layout.image_page_view);
            sKeys.put("layout/image_text_card_view_layout_0", R.layout.image_text_card_view_layout);
            sKeys.put("layout/imprint_view_0", R.layout.imprint_view);
            sKeys.put("layout/interest_bubble_filter_0", R.layout.interest_bubble_filter);
            sKeys.put("layout/kids_overview_0", R.layout.kids_overview);
            sKeys.put("layout/loading_fragment_0", R.layout.loading_fragment);
            sKeys.put("layout/main_list_header_0", R.layout.main_list_header);
            sKeys.put("layout/main_list_item_view_0", R.layout.main_list_item_view);
            sKeys.put("layout/main_navigation_0", R.layout.main_navigation);
            sKeys.put("layout/main_navigation_screen_0", R.layout.main_navigation_screen);
            // Two keys share one value here: both the default tag and the sw600dp tag yield
            // R.layout.main_navigation_screen, so getLayoutId cannot tell them apart. The
            // distinction survives only in the tag string passed on to getDataBinder, where the
            // case for number 104 compares both strings.
            sKeys.put("layout-sw600dp/main_navigation_screen_0", R.layout.main_navigation_screen);
            sKeys.put("layout/navigation_account_header_view_0", R.layout.navigation_account_header_view);
            sKeys.put("layout/no_content_layout_0", R.layout.no_content_layout);
            sKeys.put("layout/notification_center_details_fragment_0", R.layout.notification_center_details_fragment);
            sKeys.put("layout/notification_center_details_header_item_0", R.layout.notification_center_details_header_item);
            sKeys.put("layout/notification_center_details_list_item_0", R.layout.notification_center_details_list_item);
            sKeys.put("layout/notification_center_list_0", R.layout.notification_center_list);
            sKeys.put("layout/notification_center_venue_switch_dialog_0", R.layout.notification_center_venue_switch_dialog);
            sKeys.put("layout/notification_center_venue_switch_header_item_0", R.layout.notification_center_venue_switch_header_item);
            sKeys.put("layout/notification_list_header_layout_0", R.layout.notification_list_header_layout);
            sKeys.put("layout/notification_list_item_layout_0", R.layout.notification_list_item_layout);
            sKeys.put("layout/notifications_loading_fragment_0", R.layout.notifications_loading_fragment);
            sKeys.put("layout/offer_item_view_0", R.layout.offer_item_view);
            sKeys.put("layout/open_balance_view_0", R.layout.open_balance_view);
            sKeys.put("layout/order_list_item_0", R.layout.order_list_item);
            sKeys.put("layout/overview_list_item_0", R.layout.overview_list_item);
            sKeys.put("layout/participating_group_divider_0", R.layout.participating_group_divider);
            sKeys.put("layout/participating_hotel_item_0", R.layout.participating_hotel_item);
            sKeys.put("layout/participating_hotels_stycky_header_0", R.layout.participating_hotels_stycky_header);
            sKeys.put("layout/participating_permission_item_0", R.layout.participating_permission_item);
            sKeys.put("layout/permission_request_view_0", R.layout.permission_request_view);
            sKeys.put("layout/pinboard_add_post_0", R.layout.pinboard_add_post);
            sKeys.put("layout/pinboard_fragment_0", R.layout.pinboard_fragment);
            sKeys.put("layout/pinboard_intro_bottom_sheet_dialog_layout_0", R.layout.pinboard_intro_bottom_sheet_dialog_layout);
            sKeys.put("layout/pinboard_introduction_layout_0", R.layout.pinboard_introduction_layout);
            sKeys.put("layout/pinboard_post_details_0", R.layout.pinboard_post_details);
            sKeys.put("layout/pinboard_post_info_0", R.layout.pinboard_post_info);
            sKeys.put("layout/pinboard_profile_layout_0", R.layout.pinboard_profile_layout);
            sKeys.put("layout/post_bubble_layout_0", R.layout.post_bubble_layout);
            sKeys.put("layout/post_details_date_layout_0", R.layout.post_details_date_layout);
            sKeys.put("layout/post_details_list_item_mine_layout_0", R.layout.post_details_list_item_mine_layout);
            sKeys.put("layout/post_details_list_item_other_layout_0", R.layout.post_details_list_item_other_layout);
            sKeys.put("layout/post_details_replies_list_mine_layout_0", R.layout.post_details_replies_list_mine_layout);
            sKeys.put("layout/post_details_replies_list_other_layout_0", R.layout.post_details_replies_list_other_layout);
            sKeys.put("layout/post_form_item_list_0", R.layout.post_form_item_list);
            sKeys.put("layout/post_list_item_0", R.layout.post_list_item);
            sKeys.put("layout/post_replies_list_layout_0", R.layout.post_replies_list_layout);
            sKeys.put("layout/post_reply_base_layout_0", R.layout.post_reply_base_layout);
            sKeys.put("layout/post_reply_layout_0", R.layout.post_reply_layout);
            sKeys.put("layout/post_reported_dialog_layout_0", R.layout.post_reported_dialog_layout);
            sKeys.put("layout/preferences_list_item_0", R.layout.preferences_list_item);
            sKeys.put("layout/preferences_list_item_check_box_0", R.layout.preferences_list_item_check_box);
            sKeys.put("layout/privacy_info_link_view_0", R.layout.privacy_info_link_view);
            sKeys.put("layout/product_details_fragment_0", R.layout.product_details_fragment);
            sKeys.put("layout/progress_bar_fragment_0", R.layout.progress_bar_fragment);
            sKeys.put("layout/quantity_adjust_layout_0", R.layout.quantity_adjust_layout);
            sKeys.put("layout/quantity_list_item_0", R.layout.quantity_list_item);
            sKeys.put("layout/radio_button_list_item_0", R.layout.radio_button_list_item);
            sKeys.put("layout/rectangular_hint_layout_0", R.layout.rectangular_hint_layout);
            sKeys.put("layout/registration_form_0", R.layout.registration_form);
            sKeys.put("layout/registration_signature_0", R.layout.registration_signature);
            sKeys.put("layout/retry_layout_0", R.layout.retry_layout);
            sKeys.put("layout/screen_activities_list_0", R.layout.screen_activities_list);
            sKeys.put("layout/screen_call_0", R.layout.screen_call);
            sKeys.put("layout/screen_contact_0", R.layout.screen_contact);
            sKeys.put("layout/screen_convention_code_0", R.layout.screen_convention_code);
            sKeys.put("layout/screen_convention_code_conventions_0", R.layout.screen_convention_code_conventions);
            sKeys.put("layout/screen_directory_0", R.layout.screen_directory);
            sKeys.put("layout/screen_global_search_0", R.layout.screen_global_search);
            sKeys.put("layout/screen_image_gallery_0", R.layout.screen_image_gallery);
            sKeys.put("layout/screen_main_details_0", R.layout.screen_main_details);
            sKeys.put("layout/screen_offers_0", R.layout.screen_offers);
            sKeys.put("layout/screen_participating_hotels_0", R.layout.screen_participating_hotels);
            sKeys.put("layout/screen_pinboard_0", R.layout.screen_pinboard);
            sKeys.put("layout/screen_preferences_0", R.layout.screen_preferences);
            sKeys.put("layout/screen_profile_0", R.layout.screen_profile);
            sKeys.put("layout/screen_simple_map_0", R.layout.screen_simple_map);
            sKeys.put("layout/screen_website_details_0", R.layout.screen_website_details);
            sKeys.put("layout/service_fee_item_0", R.layout.service_fee_item);
            sKeys.put("layout/stay_count_down_view_0", R.layout.stay_count_down_view);
            sKeys.put("layout/taxonomies_fragment_0", R.layout.taxonomies_fragment);
            sKeys.put("layout/thumb_image_view_0", R.layout.thumb_image_view);
            sKeys.put("layout/total_item_0", R.layout.total_item);
            sKeys.put("layout/video_page_view_0", R.layout.video_page_view);
            sKeys.put("layout/weather_activity_details_0", R.layout.weather_activity_details);
            sKeys.put("layout/weather_details_current_forecast_layout_0", R.layout.weather_details_current_forecast_layout);
            // The land tag also yields R.layout.weather_details_current_forecast_layout. That id
            // becomes 179, and (179 - 1) / 50 = 3, so internalGetViewDataBinding3 handles it.
            // There the land string is tested second and builds the land binding class.
            sKeys.put("layout-land/weather_details_current_forecast_layout_0", R.layout.weather_details_current_forecast_layout);
            sKeys.put("layout/welcome_home_daily_list_0", R.layout.welcome_home_daily_list);
            sKeys.put("layout/welcome_home_daily_view_0", R.layout.welcome_home_daily_view);
            sKeys.put("layout/welcome_home_header_hotel_image_0", R.layout.welcome_home_header_hotel_image);
            sKeys.put("layout/welcome_home_hotel_fragment_0", R.layout.welcome_home_hotel_fragment);
            sKeys.put("layout/welcome_home_permission_item_0", R.layout.welcome_home_permission_item);
            // This is the last of the 187 keys. Any tag not listed, including a qualified folder
            // name for a layout that has no such variant, makes getLayoutId return 0.
            sKeys.put("layout/zoomable_image_page_view_0", R.layout.zoomable_image_page_view);
        }
    }

    /**
     * Returns the generated binding for a view inflated from layoutId, or null when layoutId is
     * not one of the 185 mapped layouts. The view's tag must be the matching tag string. A missing
     * tag throws RuntimeException, and a tag for a different layout makes the chosen helper throw
     * IllegalArgumentException. The layoutId argument and the view's tag come from separate
     * sources and must name the same layout. The work is split into four helpers of at most 50
     * cases each.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // SparseIntArray.get yields 0 for an id that was never put, such as an R.layout id
        // belonging to another module. That 0 is the "not ours" signal tested below.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only positive numbers are real entries. For 0, the method skips all tag handling and
        // returns null without touching the view.
        if (localizedLayoutId > 0) {
            // The tag is read only for mapped layouts and is passed on as Object. The helpers
            // compare it with String.equals, which returns false for a non-String tag, so a wrong
            // tag type leads to IllegalArgumentException rather than ClassCastException.
            Object tag = view.getTag();
            if (tag != null) {
                // Subtracting 1 before dividing makes 1..50 give 0, 51..100 give 1, 101..150 give
                // 2 and 151..185 give 3. Traced: main_navigation_screen is 104, and (104 - 1) / 50
                // = 103 / 50 = 2, so internalGetViewDataBinding2 handles it. Without the
                // subtraction, 50 would give 1 and 100 would give 2, landing both in helpers that
                // have no case for them.
                switch ((localizedLayoutId - 1) / 50) {
                    case 0:
                        // Block 0 covers numbers 1 to 50, from account_field_view through
                        // checkbox_list_item.
                        return internalGetViewDataBinding0(dataBindingComponent, view, localizedLayoutId, tag);
                    case 1:
                        // Block 1 covers numbers 51 to 100, from convention_list_item through
                        // loading_fragment.
                        return internalGetViewDataBinding1(dataBindingComponent, view, localizedLayoutId, tag);
                    case 2:
                        // Block 2 covers numbers 101 to 150, from main_list_header through
                        // quantity_list_item.
                        return internalGetViewDataBinding2(dataBindingComponent, view, localizedLayoutId, tag);
                    case 3:
                        // Block 3 covers numbers 151 to 185. The switch has no default, so any
                        // other quotient drops out of the switch and reaches the final return
                        // null.
                        return internalGetViewDataBinding3(dataBindingComponent, view, localizedLayoutId, tag);
                }
            } else {
                // A mapped layout whose view carries no tag cannot be checked against its expected
                // string, so the call fails here instead of returning null or guessing a variant.
                throw new RuntimeException("view must have a tag");
            }
        }
        // This line is reached for unmapped layout ids and for a block quotient outside 0..3.
        return null;
    }

    /**
     * This is the multi-view variant of getDataBinder, and it never returns a binding: every call
     * that does not throw returns null. It throws only when all four conditions hold: the array is
     * non-null, it is non-empty, the layout is mapped and the first view's tag is null. Example: a
     * two-view array for R.layout.total_item whose first view has a tag returns null. The same
     * array with a null tag on the first view throws.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int layoutId) {
        // The negated disjunction is true only when every test inside it is false. The tests run
        // left to right and stop at the first true one, so viewArr[0] is read only after the null
        // and length checks have passed. Views after the first are never examined.
        if (!(viewArr == null || viewArr.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || viewArr[0].getTag() != null)) {
            throw new RuntimeException("view must have a tag");
        }
        // Null is also returned for a mapped layout whose first view is tagged. No tag comparison
        // and no construction happen on this path.
        return null;
    }

    /**
     * Turns a tag string into its R.layout id, or returns 0 when the tag is null or unknown. The
     * first call triggers InnerLayoutIdLookup's static initializer. The qualified tags of the two
     * multi-variant layouts return the same id as their default tags. The result is what a caller
     * can pass as layoutId to getDataBinder.
     */
    @Override
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // A null tag short-circuits to 0 before the map is consulted. A tag absent from the map
        // also gives 0, so callers cannot tell the two cases apart. The assignment inside the
        // condition keeps the found value for the return below.
        if (tag == null || (tmpVal = InnerLayoutIdLookup.sKeys.get(tag)) == null) {
            return 0;
        }
        // The Integer is auto-unboxed here. It cannot be null at this point, because the condition
        // above already returned 0 for a null lookup result.
        return tmpVal;
    }

    /**
     * Returns the name for a binding-variable id: 0 gives "_all", 1 gives "imageStringUrl", and
     * any other id gives null, because SparseArray.get returns null for an absent key. The first
     * call initializes InnerBrLookup.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Lists the other mappers to consult besides this one; here there is exactly one, from
     * androidx.databinding.library.baseAdapters. Every call builds a new list and a new mapper
     * object, and nothing is cached.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 1 matches the single add that follows.
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        // The name is fully qualified because its simple name is the same as this class's own, so
        // an import would clash.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for numbers 1 to 50. In each case the tag must equal exactly one expected
     * string. On a match, a new binding object is constructed from the component and the view;
     * otherwise an IllegalArgumentException names the layout and the received tag. Numbers without
     * a case here reach default and return null.
     */
    private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent dataBindingComponent, View view, int localizedLayoutId, Object tag) {
        // The switch runs on the internal number because case labels must be compile-time
        // constants, and the LAYOUT_ fields are. Each case's tag check then confirms that the view
        // really came from that layout.
        switch (localizedLayoutId) {
            case LAYOUT_ACCOUNTFIELDVIEW:
                // The literal is the receiver of equals, so the comparison is String.equals, and a
                // tag of another type simply compares unequal. Example: the tag
                // "layout/account_field_view_0" yields a new AccountFieldViewBindingImpl. The tag
                // "layout/account_info_view_0" arriving with number 1 throws, because only the
                // first string is accepted for number 1.
                if ("layout/account_field_view_0".equals(tag)) {
                    return new AccountFieldViewBindingImpl(dataBindingComponent, view);
                }
                // The message concatenates the received tag through its toString. Tag is non-null
                // here, so the log shows exactly which tag reached the case.
                throw new IllegalArgumentException("The tag for account_field_view is invalid. Received: " + tag);
            case LAYOUT_ACCOUNTINFOVIEW:
                if ("layout/account_info_view_0".equals(tag)) {
                    return new AccountInfoViewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for account_info_view is invalid. Received: " + tag);
            case LAYOUT_ACCOUNTLOGINACTIVITY:
                if ("layout/account_login_activity_0".equals(tag)) {
                    return new AccountLoginActivityBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for account_login_activity is invalid. Received: " + tag);
            case LAYOUT_ACCOUNTLOGINEMBEDDEDWEBVIEWFRAGMENT:
                if ("layout/account_login_embedded_web_view_fragment_0".equals(tag)) {
                    return new AccountLoginEmbeddedWebViewFragmentBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for account_login_embedded_web_view_fragment is invalid. Received: " + tag);
            case LAYOUT_ACCOUNTPROFILEACTIVITY:
                if ("layout/account_profile_activity_0".equals(tag)) {
                    return new AccountProfileActivityBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for account_profile_activity is invalid. Received: " + tag);
            // Number 6 gives (6 - 1) / 50 = 0. Its case accepts only the default-folder tag,
            // because activity_container has no qualified variant in InnerLayoutIdLookup.
            case LAYOUT_ACTIVITYCONTAINER:
                if ("layout/activity_container_0".equals(tag)) {
                    return new ActivityContainerBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_container is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYDATESECTIONVIEW:
                if ("layout/activity_date_section_view_0".equals(tag)) {
                    return new ActivityDateSectionViewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_date_section_view is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYEXPERIENCEPLATFORM:
                if ("layout/activity_experience_platform_0".equals(tag)) {
                    return new ActivityExperiencePlatformBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_experience_platform is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYGUESTJOURNEY:
                if ("layout/activity_guest_journey_0".equals(tag)) {
                    return new ActivityGuestJourneyBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_guest_journey is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYGUESTJOURNEYCHECKROOMBILL:
                if ("layout/activity_guest_journey_check_room_bill_0".equals(tag)) {
                    return new ActivityGuestJourneyCheckRoomBillBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_guest_journey_check_room_bill is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYGUESTJOURNEYINVOICE:
                if ("layout/activity_guest_journey_invoice_0".equals(tag)) {
                    return new ActivityGuestJourneyInvoiceBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_guest_journey_invoice is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYGUESTJOURNEYLOADINGDIALOG:
                if ("layout/activity_guest_journey_loading_dialog_0".equals(tag)) {
                    return new ActivityGuestJourneyLoadingDialogBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_guest_journey_loading_dialog is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYGUESTJOURNEYONLINECHECKIN:
                if ("layout/activity_guest_journey_online_checkin_0".equals(tag)) {
                    return new ActivityGuestJourneyOnlineCheckinBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_guest_journey_online_checkin is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYNOTIFICATIONCENTER:
                if ("layout/activity_notification_center_0".equals(tag)) {
                    return new ActivityNotificationCenterBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_notification_center is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYSHOPPINGCART:
                if ("layout/activity_shopping_cart_0".equals(tag)) {
                    return new ActivityShoppingCartBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_shopping_cart is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYSTATUS:
                if ("layout/activity_status_0".equals(tag)) {
                    return new ActivityStatusBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_status is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYVIDEOFRAMEFULLSCREEN:
                if ("layout/activity_video_frame_full_screen_0".equals(tag)) {
                    return new ActivityVideoFrameFullScreenBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_video_frame_full_screen is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYWEBBROWSER:
                if ("layout/activity_web_browser_0".equals(tag)) {
                    return new ActivityWebBrowserBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_web_browser is invalid. Received: " + tag);
            case LAYOUT_ANALYTICSPERMISSIONLAYOUT:
                if ("layout/analytics_permission_layout_0".equals(tag)) {
                    return new AnalyticsPermissionLayoutBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for analytics_permission_layout is invalid. Received: " + tag);
            case LAYOUT_APPBARMAINLOGO:
                if ("layout/app_bar_main_logo_0".equals(tag)) {
                    return new AppBarMainLogoBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_bar_main_logo is invalid. Received: " + tag);
            case LAYOUT_APPBARMAINTITLE:
                if ("layout/app_bar_main_title_0".equals(tag)) {
                    return new AppBarMainTitleBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_bar_main_title is invalid. Received: " + tag);
            case LAYOUT_APPBARTRANSLUCENTLOGO:
                if ("layout/app_bar_translucent_logo_0".equals(tag)) {
                    return new AppBarTranslucentLogoBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_bar_translucent_logo is invalid. Received: " + tag);
            case LAYOUT_AVAILABILITYACTIONVIEW:
                if ("layout/availability_action_view_0".equals(tag)) {
                    return new AvailabilityActionViewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for availability_action_view is invalid. Received: " + tag);
            case LAYOUT_BOOKINGBOTTOMSTICKYLAYOUT:
                if ("layout/booking_bottom_sticky_layout_0".equals(tag)) {
                    return new BookingBottomStickyLayoutBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for booking_bottom_sticky_layout is invalid. Received: " + tag);
            case LAYOUT_BOOKINGCONFIRMATIONSTICKYLAYOUT:
                if ("layout/booking_confirmation_sticky_layout_0".equals(tag)) {
                    return new BookingConfirmationStickyLayoutBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for booking_confirmation_sticky_layout is invalid. Received: " + tag);
            case LAYOUT_BOOKINGDETAILSFRAGMENT:
                if ("layout/booking_details_fragment_0".equals(tag)) {
                    return new BookingDetailsFragmentBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for booking_details_fragment is invalid. Received: " + tag);
            case LAYOUT_BOOKINGDETAILSHEADERVIEW:
                if ("layout/booking_details_header_view_0".equals(tag)) {
                    return new BookingDetailsHeaderViewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for booking_details_header_view is invalid. Received: " + tag);
            case LAYOUT_BOOKINGEDITABLELAYOUT:
                if ("layout/booking_editable_layout_0".equals(tag)) {
                    return new BookingEditableLayoutBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for booking_editable_layout is invalid. Received: " + tag);
            case LAYOUT_BOTTOMBUTTONLAYOUT:
                if ("layout/bottom_button_layout_0".equals(tag)) {
                    return new BottomButtonLayoutBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for bottom_button_layout is invalid. Received: " + tag);
            case LAYOUT_BOTTOMSHEETDIALOGITEM:
                if ("layout/bottom_sheet_dialog_item_0".equals(tag)) {
                    return new BottomSheetDialogItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_dialog_item is invalid. Received: " + tag);
            case LAYOUT_BOTTOMSHEETDIALOGLAYOUT:
                if ("layout/bottom_sheet_dialog_layout_0".equals(tag)) {
                    return new BottomSheetDialogLayoutBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_dialog_layout is invalid. Received: " + tag);
            case LAYOUT_BRANDINFOACTIVITY:
                if ("layout/brand_info_activity_0".equals(tag)) {
                    return new BrandInfoActivityBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for brand_info_activity is invalid. Received: " + tag);
            case LAYOUT_BRANDINFOFRAGMENT:
                if ("layout/brand_info_fragment_0".equals(tag)) {
                    return new BrandInfoFragmentBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for brand_info_fragment is invalid. Received: " + tag);
            case LAYOUT_BRANDINFOITEMHEADER:
                if ("layout/brand_info_item_header_0".equals(tag)) {
                    return new BrandInfoItemHeaderBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for brand_info_item_header is invalid. Received: " + tag);
            case LAYOUT_BRANDINFOITEMNODE:
                if ("layout/brand_info_item_node_0".equals(tag)) {
                    return new BrandInfoItemNodeBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for brand_info_item_node is invalid. Received: " + tag);
            case LAYOUT_BRANDINFOITEMSTAYCOUNTDOWN:
                if ("layout/brand_info_item_stay_count_down_0".equals(tag)) {
                    return new BrandInfoItemStayCountDownBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for brand_info_item_stay_count_down is invalid. Received: " + tag);
            // Buffet allergens is 37, and (37 - 1) / 50 = 0. The four buffet_allergy cases that
            // follow, 37 to 40, each accept only their own string, so a view inflated from one of
            // them cannot be bound through another's number.
            case LAYOUT_BUFFETALLERGENSLAYOUT:
                if ("layout/buffet_allergens_layout_0".equals(tag)) {
                    return new BuffetAllergensLayoutBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for buffet_allergens_layout is invalid. Received: " + tag);
            case LAYOUT_BUFFETALLERGYDOUBLEIMAGELAYOUT:
                if ("layout/buffet_allergy_double_image_layout_0".equals(tag)) {
                    return new BuffetAllergyDoubleImageLayoutBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for buffet_allergy_double_image_layout is invalid. Received: " + tag);
            case LAYOUT_BUFFETALLERGYSINGLEIMAGELAYOUT:
                if ("layout/buffet_allergy_single_image_layout_0".equals(tag)) {
                    return new BuffetAllergySingleImageLayoutBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for buffet_allergy_single_image_layout is invalid. Received: " + tag);
            case LAYOUT_BUFFETALLERGYTEXTLAYOUT:
                if ("layout/buffet_allergy_text_layout_0".equals(tag)) {
                    return new BuffetAllergyTextLayoutBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for buffet_allergy_text_layout is invalid. Received: " + tag);
            case LAYOUT_BUFFETINTRODUCTION:
                if ("layout/buffet_introduction_0".equals(tag)) {
                    return new BuffetIntroductionBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for buffet_introduction is invalid. Received: " + tag);
            case LAYOUT_BUFFETINTRODUCTIONBOTTOMLAYOUT:
                if ("layout/buffet_introduction_bottom_layout_0".equals(tag)) {
                    return new BuffetIntroductionBottomLayoutBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for buffet_introduction_bottom_layout is invalid. Received: " + tag);
            case LAYOUT_BUFFETSTATISTICSHEADER:
                if ("layout/buffet_statistics_header_0".equals(tag)) {
                    return new BuffetStatisticsHeaderBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for buffet_statistics_header is invalid. Received: " + tag);
            case LAYOUT_BUFFETSTATISTICSITEM:
                if ("layout/buffet_statistics_item_0".equals(tag)) {
                    return new BuffetStatisticsItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for buffet_statistics_item is invalid. Received: " + tag);
            case LAYOUT_BUFFETSTATISTICSLIST:
                if ("layout/buffet_statistics_list_0".equals(tag)) {
                    return new BuffetStatisticsListBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for buffet_statistics_list is invalid. Received: " + tag);
            case LAYOUT_BUFFETTRAITICON:
                if ("layout/buffet_trait_icon_0".equals(tag)) {
                    return new BuffetTraitIconBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for buffet_trait_icon is invalid. Received: " + tag);
            case LAYOUT_BUFFETVOTING:
                if ("layout/buffet_voting_0".equals(tag)) {
                    return new BuffetVotingBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for buffet_voting is invalid. Received: " + tag);
            case LAYOUT_BUFFETVOTINGFINISHED:
                if ("layout/buffet_voting_finished_0".equals(tag)) {
                    return new BuffetVotingFinishedBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for buffet_voting_finished is invalid. Received: " + tag);
            case LAYOUT_CATALOGFRAGMENT:
                if ("layout/catalog_fragment_0".equals(tag)) {
                    return new CatalogFragmentBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for catalog_fragment is invalid. Received: " + tag);
            // CHECKBOXLISTITEM, number 50, is the last case of this helper. (50 - 1) / 50 = 0
            // sends it here, while 51 would give 1 and go to internalGetViewDataBinding1.
            case LAYOUT_CHECKBOXLISTITEM:
                if ("layout/checkbox_list_item_0".equals(tag)) {
                    return new CheckboxListItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for checkbox_list_item is invalid. Received: " + tag);
            // The default answers null for any number this helper has no case for.
            default:
                return null;
        }
    }

    /**
     * Follows the same pattern as internalGetViewDataBinding0 for numbers 51 to 100. Example:
     * field_base64_view is 65, and (65 - 1) / 50 = 64 / 50 = 1, so getDataBinder routes it here,
     * where its case accepts only "layout/field_base64_view_0".
     */
    private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent dataBindingComponent, View view, int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
            // Number 51 is the first case of this block and the smallest quotient-1 value, since
            // (51 - 1) / 50 = 1.
            case LAYOUT_CONVENTIONLISTITEM:
                if ("layout/convention_list_item_0".equals(tag)) {
                    return new ConventionListItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for convention_list_item is invalid. Received: " + tag);
            case LAYOUT_CUSTOMWEBBROWSERFRAGMENT:
                if ("layout/custom_web_browser_fragment_0".equals(tag)) {
                    return new CustomWebBrowserFragmentBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for custom_web_browser_fragment is invalid. Received: " + tag);
            case LAYOUT_DATEPICKERITEM:
                if ("layout/date_picker_item_0".equals(tag)) {
                    return new DatePickerItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for date_picker_item is invalid. Received: " + tag);
            case LAYOUT_DETAILSMOREACTIONSLAYOUT:
                if ("layout/details_more_actions_layout_0".equals(tag)) {
                    return new DetailsMoreActionsLayoutBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for details_more_actions_layout is invalid. Received: " + tag);
            case LAYOUT_DETAILSSCREENBUTTONLEFTICONVIEW:
                if ("layout/details_screen_button_left_icon_view_0".equals(tag)) {
                    return new DetailsScreenButtonLeftIconViewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for details_screen_button_left_icon_view is invalid. Received: " + tag);
            case LAYOUT_DETAILSSCREENBUTTONTEXTICONACTION:
                if ("layout/details_screen_button_text_icon_action_0".equals(tag)) {
                    return new DetailsScreenButtonTextIconActionBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for details_screen_button_text_icon_action is invalid. Received: " + tag);
            case LAYOUT_DETAILSSCREENCIRCLEBUTTON:
                if ("layout/details_screen_circle_button_0".equals(tag)) {
                    return new DetailsScreenCircleButtonBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for details_screen_circle_button is invalid. Received: " + tag);
            case LAYOUT_DETAILSSCREENINFO:
                if ("layout/details_screen_info_0".equals(tag)) {
                    return new DetailsScreenInfoBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for details_screen_info is invalid. Received: " + tag);
            case LAYOUT_DETAILSSCREENLISTBUTTONSVIEW:
                if ("layout/details_screen_list_buttons_view_0".equals(tag)) {
                    return new DetailsScreenListButtonsViewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for details_screen_list_buttons_view is invalid. Received: " + tag);
            case LAYOUT_DETAILSTEXTICONACTIONVIEW:
                if ("layout/details_text_icon_action_view_0".equals(tag)) {
                    return new DetailsTextIconActionViewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for details_text_icon_action_view is invalid. Received: " + tag);
            case LAYOUT_DIALOGDETAILOPTIONS:
                if ("layout/dialog_detail_options_0".equals(tag)) {
                    return new DialogDetailOptionsBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_detail_options is invalid. Received: " + tag);
            case LAYOUT_DOORLOCKREGISTRATION:
                if ("layout/door_lock_registration_0".equals(tag)) {
                    return new DoorLockRegistrationBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for door_lock_registration is invalid. Received: " + tag);
            case LAYOUT_EXPANDABLEDETAILSITEM:
                if ("layout/expandable_details_item_0".equals(tag)) {
                    return new ExpandableDetailsItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for expandable_details_item is invalid. Received: " + tag);
            case LAYOUT_EXPANDABLETEXTVIEW:
                if ("layout/expandable_text_view_0".equals(tag)) {
                    return new ExpandableTextViewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for expandable_text_view is invalid. Received: " + tag);
            // Number 65: a view from field_base64_view carrying the tag of field_date_time_view,
            // number 66, would throw here. The number comes from the layoutId argument and the
            // string from the view, and the two must name the same layout.
            case LAYOUT_FIELDBASE64VIEW:
                if ("layout/field_base64_view_0".equals(tag)) {
                    return new FieldBase64ViewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for field_base64_view is invalid. Received: " + tag);
            case LAYOUT_FIELDDATETIMEVIEW:
                if ("layout/field_date_time_view_0".equals(tag)) {
                    return new FieldDateTimeViewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for field_date_time_view is invalid. Received: " + tag);
            case LAYOUT_FIELDDETAILOPTIONS:
                if ("layout/field_detail_options_0".equals(tag)) {
                    return new FieldDetailOptionsBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for field_detail_options is invalid. Received: " + tag);
            case LAYOUT_FIELDEDITTEXTVIEW:
                if ("layout/field_edit_text_view_0".equals(tag)) {
                    return new FieldEditTextViewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for field_edit_text_view is invalid. Received: " + tag);
            case LAYOUT_FIELDHEADERVIEW:
                if ("layout/field_header_view_0".equals(tag)) {
                    return new FieldHeaderViewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for field_header_view is invalid. Received: " + tag);
            case LAYOUT_FIELDHIDDENVIEW:
                if ("layout/field_hidden_view_0".equals(tag)) {
                    return new FieldHiddenViewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for field_hidden_view is invalid. Received: " + tag);
            case LAYOUT_FIELDINLINEOPTIONS:
                if ("layout/field_inline_options_0".equals(tag)) {
                    return new FieldInlineOptionsBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for field_inline_options is invalid. Received: " + tag);
            case LAYOUT_FIELDINSERTFORMVIEW:
                if ("layout/field_insert_form_view_0".equals(tag)) {
                    return new FieldInsertFormViewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for field_insert_form_view is invalid. Received: " + tag);
            case LAYOUT_FIELDOPTIONITEMVIEW:
                if ("layout/field_option_item_view_0".equals(tag)) {
                    return new FieldOptionItemViewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for field_option_item_view is invalid. Received: " + tag);
            case LAYOUT_FIELDOPTIONSVIEW:
                if ("layout/field_options_view_0".equals(tag)) {
                    return new FieldOptionsViewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for field_options_view is invalid. Received: " + tag);
            case LAYOUT_FIELDSECTIONSEPARATORVIEW:
                if ("layout/field_section_separator_view_0".equals(tag)) {
                    return new FieldSectionSeparatorViewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for field_section_separator_view is invalid. Received: " + tag);
            case LAYOUT_FIELDSHOPPINGCART:
                if ("layout/field_shopping_cart_0".equals(tag)) {
                    return new FieldShoppingCartBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for field_shopping_cart is invalid. Received: " + tag);
            case LAYOUT_FIELDSPINNERVIEW:
                if ("layout/field_spinner_view_0".equals(tag)) {
                    return new FieldSpinnerViewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for field_spinner_view is invalid. Received: " + tag);
            case LAYOUT_FIELDSWITCHVIEW:
                if ("layout/field_switch_view_0".equals(tag)) {
                    return new FieldSwitchViewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for field_switch_view is invalid. Received: " + tag);
            // Number 79, field_switch_with_text_view, follows 78, field_switch_view. Each accepts
            // only its own string, so the near-identical names never share a binding class.
            case LAYOUT_FIELDSWITCHWITHTEXTVIEW:
                if ("layout/field_switch_with_text_view_0".equals(tag)) {
                    return new FieldSwitchWithTextViewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for field_switch_with_text_view is invalid. Received: " + tag);
            case LAYOUT_GAMESWEEKINTERESTSFRAGMENT:
                if ("layout/games_week_interests_fragment_0".equals(tag)) {
                    return new GamesWeekInterestsFragmentBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for games_week_interests_fragment is invalid. Received: " + tag);
            case LAYOUT_GUESTJOURNEYADYENPAYMENTFRAGMENT:
                if ("layout/guest_journey_adyen_payment_fragment_0".equals(tag)) {
                    return new GuestJourneyAdyenPaymentFragmentBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for guest_journey_adyen_payment_fragment is invalid. Received: " + tag);
            case LAYOUT_GUESTJOURNEYBALANCEDETAILSFRAGMENT:
                if ("layout/guest_journey_balance_details_fragment_0".equals(tag)) {
                    return new GuestJourneyBalanceDetailsFragmentBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for guest_journey_balance_details_fragment is invalid. Received: " + tag);
            case LAYOUT_GUESTJOURNEYBALANCEDETAILSLINEITEMVIEW:
                if ("layout/guest_journey_balance_details_line_item_view_0".equals(tag)) {
                    return new GuestJourneyBalanceDetailsLineItemViewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for guest_journey_balance_details_line_item_view is invalid. Received: " + tag);
            case LAYOUT_GUESTJOURNEYINVOICEFRAGMENT:
                if ("layout/guest_journey_invoice_fragment_0".equals(tag)) {
                    return new GuestJourneyInvoiceFragmentBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for guest_journey_invoice_fragment is invalid. Received: " + tag);
            case LAYOUT_GUESTJOURNEYLOADINGDIALOGFRAGMENT:
                if ("layout/guest_journey_loading_dialog_fragment_0".equals(tag)) {
                    return new GuestJourneyLoadingDialogFragmentBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for guest_journey_loading_dialog_fragment is invalid. Received: " + tag);
            case LAYOUT_GUESTJOURNEYMYRESERVATIONFRAGMENT:
                if ("layout/guest_journey_my_reservation_fragment_0".equals(tag)) {
                    return new GuestJourneyMyReservationFragmentBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for guest_journey_my_reservation_fragment is invalid. Received: " + tag);
            case LAYOUT_GUESTJOURNEYOUTSTANDINGBALANCELAYOUT:
                if ("layout/guest_journey_outstanding_balance_layout_0".equals(tag)) {
                    return new GuestJourneyOutstandingBalanceLayoutBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for guest_journey_outstanding_balance_layout is invalid. Received: " + tag);
            case LAYOUT_GUESTJOURNEYRESERVATIONLAYOUT:
                if ("layout/guest_journey_reservation_layout_0".equals(tag)) {
                    return new GuestJourneyReservationLayoutBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for guest_journey_reservation_layout is invalid. Received: " + tag);
            case LAYOUT_GUESTJOURNEYRETRIEVERESERVATIONFRAGMENT:
                if ("layout/guest_journey_retrieve_reservation_fragment_0".equals(tag)) {
                    return new GuestJourneyRetrieveReservationFragmentBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for guest_journey_retrieve_reservation_fragment is invalid. Received: " + tag);
            // Numbers 90 to 93 are the tab-item layouts: (90 - 1) / 50 = 1 and (93 - 1) / 50 = 1,
            // so all four stay in this helper.
            case LAYOUT_HOMEAPPCOLOREDTABITEM:
                if ("layout/home_app_colored_tab_item_0".equals(tag)) {
                    return new HomeAppColoredTabItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for home_app_colored_tab_item is invalid. Received: " + tag);
            case LAYOUT_HOMEAPPIMAGETABITEM:
                if ("layout/home_app_image_tab_item_0".equals(tag)) {
                    return new HomeAppImageTabItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for home_app_image_tab_item is invalid. Received: " + tag);
            case LAYOUT_HOMEAPPTILEBADGEIMAGELAYOUT:
                if ("layout/home_app_tile_badge_image_layout_0".equals(tag)) {
                    return new HomeAppTileBadgeImageLayoutBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for home_app_tile_badge_image_layout is invalid. Received: " + tag);
            case LAYOUT_HOMEIMAGETABITEM:
                if ("layout/home_image_tab_item_0".equals(tag)) {
                    return new HomeImageTabItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for home_image_tab_item is invalid. Received: " + tag);
            case LAYOUT_HOTELITEMVIEW:
                if ("layout/hotel_item_view_0".equals(tag)) {
                    return new HotelItemViewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for hotel_item_view is invalid. Received: " + tag);
            case LAYOUT_IMAGEPAGEVIEW:
                if ("layout/image_page_view_0".equals(tag)) {
                    return new ImagePageViewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for image_page_view is invalid. Received: " + tag);
            case LAYOUT_IMAGETEXTCARDVIEWLAYOUT:
                if ("layout/image_text_card_view_layout_0".equals(tag)) {
                    return new ImageTextCardViewLayoutBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for image_text_card_view_layout is invalid. Received: " + tag);
            case LAYOUT_IMPRINTVIEW:
                if ("layout/imprint_view_0".equals(tag)) {
                    return new ImprintViewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for imprint_view is invalid. Received: " + tag);
            case LAYOUT_INTERESTBUBBLEFILTER:
                if ("layout/interest_bubble_filter_0".equals(tag)) {
                    return new InterestBubbleFilterBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for interest_bubble_filter is invalid. Received: " + tag);
            case LAYOUT_KIDSOVERVIEW:
                if ("layout/kids_overview_0".equals(tag)) {
                    return new KidsOverviewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for kids_overview is invalid. Received: " + tag);
            // Number 100 is the upper end of this helper's block: (100 - 1) / 50 = 99 / 50 = 1.
            case LAYOUT_LOADINGFRAGMENT:
                if ("layout/loading_fragment_0".equals(tag)) {
                    return new LoadingFragmentBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for loading_fragment is invalid. Received: " + tag);
            // The default answers null for any number this helper has no case for.
            default:
                return null;
        }
    }

    /**
     * Handles numbers 101 to 150, from main_list_header through quantity_list_item. It contains
     * the first of the two layouts that accept more than one tag.
     */
    private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent dataBindingComponent, View view, int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
            // Number 101 is the first case of this block: (101 - 1) / 50 = 2.
            case LAYOUT_MAINLISTHEADER:
                if ("layout/main_list_header_0".equals(tag)) {
                    return new MainListHeaderBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for main_list_header is invalid. Received: " + tag);
            case LAYOUT_MAINLISTITEMVIEW:
                if ("layout/main_list_item_view_0".equals(tag)) {
                    return new MainListItemViewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for main_list_item_view is invalid. Received: " + tag);
            case LAYOUT_MAINNAVIGATION:
                if ("layout/main_navigation_0".equals(tag)) {
                    return new MainNavigationBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for main_navigation is invalid. Received: " + tag);
            // Number 104 accepts two tags. The default tag is tested first and yields
            // MainNavigationScreenBindingImpl; only if it fails is the sw600dp tag tested,
            // yielding MainNavigationScreenBindingSw600dpImpl. Both come from the same R.layout
            // id, so the id cannot choose the class, and the tag on the view decides.
            case LAYOUT_MAINNAVIGATIONSCREEN:
                if ("layout/main_navigation_screen_0".equals(tag)) {
                    return new MainNavigationScreenBindingImpl(dataBindingComponent, view);
                }
                // This test is reached only when the tag is not the default string. Any third
                // string, such as one with another qualifier, falls through to the exception
                // below.
                if ("layout-sw600dp/main_navigation_screen_0".equals(tag)) {
                    return new MainNavigationScreenBindingSw600dpImpl(dataBindingComponent, view);
                }
                // The message names main_navigation_screen for either variant, so it does not say
                // which of the two accepted strings was expected.
                throw new IllegalArgumentException("The tag for main_navigation_screen is invalid. Received: " + tag);
            case LAYOUT_NAVIGATIONACCOUNTHEADERVIEW:
                if ("layout/navigation_account_header_view_0".equals(tag)) {
                    return new NavigationAccountHeaderViewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for navigation_account_header_view is invalid. Received: " + tag);
            case LAYOUT_NOCONTENTLAYOUT:
                if ("layout/no_content_layout_0".equals(tag)) {
                    return new NoContentLayoutBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for no_content_layout is invalid. Received: " + tag);
            case LAYOUT_NOTIFICATIONCENTERDETAILSFRAGMENT:
                if ("layout/notification_center_details_fragment_0".equals(tag)) {
                    return new NotificationCenterDetailsFragmentBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for notification_center_details_fragment is invalid. Received: " + tag);
            case LAYOUT_NOTIFICATIONCENTERDETAILSHEADERITEM:
                if ("layout/notification_center_details_header_item_0".equals(tag)) {
                    return new NotificationCenterDetailsHeaderItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for notification_center_details_header_item is invalid. Received: " + tag);
            case LAYOUT_NOTIFICATIONCENTERDETAILSLISTITEM:
                if ("layout/notification_center_details_list_item_0".equals(tag)) {
                    return new NotificationCenterDetailsListItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for notification_center_details_list_item is invalid. Received: " + tag);
            case LAYOUT_NOTIFICATIONCENTERLIST:
                if ("layout/notification_center_list_0".equals(tag)) {
                    return new NotificationCenterListBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for notification_center_list is invalid. Received: " + tag);
            case LAYOUT_NOTIFICATIONCENTERVENUESWITCHDIALOG:
                if ("layout/notification_center_venue_switch_dialog_0".equals(tag)) {
                    return new NotificationCenterVenueSwitchDialogBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for notification_center_venue_switch_dialog is invalid. Received: " + tag);
            case LAYOUT_NOTIFICATIONCENTERVENUESWITCHHEADERITEM:
                if ("layout/notification_center_venue_switch_header_item_0".equals(tag)) {
                    return new NotificationCenterVenueSwitchHeaderItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for notification_center_venue_switch_header_item is invalid. Received: " + tag);
            case LAYOUT_NOTIFICATIONLISTHEADERLAYOUT:
                if ("layout/notification_list_header_layout_0".equals(tag)) {
                    return new NotificationListHeaderLayoutBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for notification_list_header_layout is invalid. Received: " + tag);
            case LAYOUT_NOTIFICATIONLISTITEMLAYOUT:
                if ("layout/notification_list_item_layout_0".equals(tag)) {
                    return new NotificationListItemLayoutBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for notification_list_item_layout is invalid. Received: " + tag);
            case LAYOUT_NOTIFICATIONSLOADINGFRAGMENT:
                if ("layout/notifications_loading_fragment_0".equals(tag)) {
                    return new NotificationsLoadingFragmentBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for notifications_loading_fragment is invalid. Received: " + tag);
            case LAYOUT_OFFERITEMVIEW:
                if ("layout/offer_item_view_0".equals(tag)) {
                    return new OfferItemViewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for offer_item_view is invalid. Received: " + tag);
            case LAYOUT_OPENBALANCEVIEW:
                if ("layout/open_balance_view_0".equals(tag)) {
                    return new OpenBalanceViewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for open_balance_view is invalid. Received: " + tag);
            case LAYOUT_ORDERLISTITEM:
                if ("layout/order_list_item_0".equals(tag)) {
                    return new OrderListItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for order_list_item is invalid. Received: " + tag);
            // Overview_list_item is 119, and (119 - 1) / 50 = 2. A view from this layout whose tag
            // is "layout/order_list_item_0" throws here, even though order_list_item, number 118,
            // sits in the same helper.
            case LAYOUT_OVERVIEWLISTITEM:
                if ("layout/overview_list_item_0".equals(tag)) {
                    return new OverviewListItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for overview_list_item is invalid. Received: " + tag);
            case LAYOUT_PARTICIPATINGGROUPDIVIDER:
                if ("layout/participating_group_divider_0".equals(tag)) {
                    return new ParticipatingGroupDividerBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for participating_group_divider is invalid. Received: " + tag);
            case LAYOUT_PARTICIPATINGHOTELITEM:
                if ("layout/participating_hotel_item_0".equals(tag)) {
                    return new ParticipatingHotelItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for participating_hotel_item is invalid. Received: " + tag);
            case LAYOUT_PARTICIPATINGHOTELSSTYCKYHEADER:
                if ("layout/participating_hotels_stycky_header_0".equals(tag)) {
                    return new ParticipatingHotelsStyckyHeaderBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for participating_hotels_stycky_header is invalid. Received: " + tag);
            case LAYOUT_PARTICIPATINGPERMISSIONITEM:
                if ("layout/participating_permission_item_0".equals(tag)) {
                    return new ParticipatingPermissionItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for participating_permission_item is invalid. Received: " + tag);
            case LAYOUT_PERMISSIONREQUESTVIEW:
                if ("layout/permission_request_view_0".equals(tag)) {
                    return new PermissionRequestViewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for permission_request_view is invalid. Received: " + tag);
            case LAYOUT_PINBOARDADDPOST:
                if ("layout/pinboard_add_post_0".equals(tag)) {
                    return new PinboardAddPostBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for pinboard_add_post is invalid. Received: " + tag);
            case LAYOUT_PINBOARDFRAGMENT:
                if ("layout/pinboard_fragment_0".equals(tag)) {
                    return new PinboardFragmentBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for pinboard_fragment is invalid. Received: " + tag);
            case LAYOUT_PINBOARDINTROBOTTOMSHEETDIALOGLAYOUT:
                if ("layout/pinboard_intro_bottom_sheet_dialog_layout_0".equals(tag)) {
                    return new PinboardIntroBottomSheetDialogLayoutBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for pinboard_intro_bottom_sheet_dialog_layout is invalid. Received: " + tag);
            case LAYOUT_PINBOARDINTRODUCTIONLAYOUT:
                if ("layout/pinboard_introduction_layout_0".equals(tag)) {
                    return new PinboardIntroductionLayoutBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for pinboard_introduction_layout is invalid. Received: " + tag);
            case LAYOUT_PINBOARDPOSTDETAILS:
                if ("layout/pinboard_post_details_0".equals(tag)) {
                    return new PinboardPostDetailsBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for pinboard_post_details is invalid. Received: " + tag);
            case LAYOUT_PINBOARDPOSTINFO:
                if ("layout/pinboard_post_info_0".equals(tag)) {
                    return new PinboardPostInfoBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for pinboard_post_info is invalid. Received: " + tag);
            case LAYOUT_PINBOARDPROFILELAYOUT:
                if ("layout/pinboard_profile_layout_0".equals(tag)) {
                    return new PinboardProfileLayoutBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for pinboard_profile_layout is invalid. Received: " + tag);
            case LAYOUT_POSTBUBBLELAYOUT:
                if ("layout/post_bubble_layout_0".equals(tag)) {
                    return new PostBubbleLayoutBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for post_bubble_layout is invalid. Received: " + tag);
            case LAYOUT_POSTDETAILSDATELAYOUT:
                if ("layout/post_details_date_layout_0".equals(tag)) {
                    return new PostDetailsDateLayoutBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for post_details_date_layout is invalid. Received: " + tag);
            // Numbers 134 and 135 are two separate layouts with separate strings and classes. The
            // switch sends each number only to its own case, and a tag from the other layout
            // throws.
            case LAYOUT_POSTDETAILSLISTITEMMINELAYOUT:
                if ("layout/post_details_list_item_mine_layout_0".equals(tag)) {
                    return new PostDetailsListItemMineLayoutBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for post_details_list_item_mine_layout is invalid. Received: " + tag);
            case LAYOUT_POSTDETAILSLISTITEMOTHERLAYOUT:
                if ("layout/post_details_list_item_other_layout_0".equals(tag)) {
                    return new PostDetailsListItemOtherLayoutBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for post_details_list_item_other_layout is invalid. Received: " + tag);
            case LAYOUT_POSTDETAILSREPLIESLISTMINELAYOUT:
                if ("layout/post_details_replies_list_mine_layout_0".equals(tag)) {
                    return new PostDetailsRepliesListMineLayoutBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for post_details_replies_list_mine_layout is invalid. Received: " + tag);
            case LAYOUT_POSTDETAILSREPLIESLISTOTHERLAYOUT:
                if ("layout/post_details_replies_list_other_layout_0".equals(tag)) {
                    return new PostDetailsRepliesListOtherLayoutBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for post_details_replies_list_other_layout is invalid. Received: " + tag);
            case LAYOUT_POSTFORMITEMLIST:
                if ("layout/post_form_item_list_0".equals(tag)) {
                    return new PostFormItemListBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for post_form_item_list is invalid. Received: " + tag);
            case LAYOUT_POSTLISTITEM:
                if ("layout/post_list_item_0".equals(tag)) {
                    return new PostListItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for post_list_item is invalid. Received: " + tag);
            case LAYOUT_POSTREPLIESLISTLAYOUT:
                if ("layout/post_replies_list_layout_0".equals(tag)) {
                    return new PostRepliesListLayoutBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for post_replies_list_layout is invalid. Received: " + tag);
            case LAYOUT_POSTREPLYBASELAYOUT:
                if ("layout/post_reply_base_layout_0".equals(tag)) {
                    return new PostReplyBaseLayoutBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for post_reply_base_layout is invalid. Received: " + tag);
            case LAYOUT_POSTREPLYLAYOUT:
                if ("layout/post_reply_layout_0".equals(tag)) {
                    return new PostReplyLayoutBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for post_reply_layout is invalid. Received: " + tag);
            case LAYOUT_POSTREPORTEDDIALOGLAYOUT:
                if ("layout/post_reported_dialog_layout_0".equals(tag)) {
                    return new PostReportedDialogLayoutBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for post_reported_dialog_layout is invalid. Received: " + tag);
            case LAYOUT_PREFERENCESLISTITEM:
                if ("layout/preferences_list_item_0".equals(tag)) {
                    return new PreferencesListItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for preferences_list_item is invalid. Received: " + tag);
            case LAYOUT_PREFERENCESLISTITEMCHECKBOX:
                if ("layout/preferences_list_item_check_box_0".equals(tag)) {
                    return new PreferencesListItemCheckBoxBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for preferences_list_item_check_box is invalid. Received: " + tag);
            case LAYOUT_PRIVACYINFOLINKVIEW:
                if ("layout/privacy_info_link_view_0".equals(tag)) {
                    return new PrivacyInfoLinkViewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for privacy_info_link_view is invalid. Received: " + tag);
            case LAYOUT_PRODUCTDETAILSFRAGMENT:
                if ("layout/product_details_fragment_0".equals(tag)) {
                    return new ProductDetailsFragmentBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for product_details_fragment is invalid. Received: " + tag);
            case LAYOUT_PROGRESSBARFRAGMENT:
                if ("layout/progress_bar_fragment_0".equals(tag)) {
                    return new ProgressBarFragmentBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for progress_bar_fragment is invalid. Received: " + tag);
            case LAYOUT_QUANTITYADJUSTLAYOUT:
                if ("layout/quantity_adjust_layout_0".equals(tag)) {
                    return new QuantityAdjustLayoutBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for quantity_adjust_layout is invalid. Received: " + tag);
            // QUANTITYLISTITEM, number 150, is the last case of this block: (150 - 1) / 50 = 2.
            case LAYOUT_QUANTITYLISTITEM:
                if ("layout/quantity_list_item_0".equals(tag)) {
                    return new QuantityListItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for quantity_list_item is invalid. Received: " + tag);
            // The default answers null for any number this helper has no case for.
            default:
                return null;
        }
    }

    /**
     * Handles numbers 151 to 185, from radio_button_list_item through zoomable_image_page_view.
     * The block has room for numbers up to 200. A layout numbered 201 would need a new helper and
     * a new case 4 in getDataBinder's switch, or getDataBinder would return null for it.
     */
    private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent dataBindingComponent, View view, int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
            // Number 151 is the first case of the last block: (151 - 1) / 50 = 3.
            case LAYOUT_RADIOBUTTONLISTITEM:
                if ("layout/radio_button_list_item_0".equals(tag)) {
                    return new RadioButtonListItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for radio_button_list_item is invalid. Received: " + tag);
            case LAYOUT_RECTANGULARHINTLAYOUT:
                if ("layout/rectangular_hint_layout_0".equals(tag)) {
                    return new RectangularHintLayoutBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for rectangular_hint_layout is invalid. Received: " + tag);
            case LAYOUT_REGISTRATIONFORM:
                if ("layout/registration_form_0".equals(tag)) {
                    return new RegistrationFormBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for registration_form is invalid. Received: " + tag);
            case LAYOUT_REGISTRATIONSIGNATURE:
                if ("layout/registration_signature_0".equals(tag)) {
                    return new RegistrationSignatureBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for registration_signature is invalid. Received: " + tag);
            case LAYOUT_RETRYLAYOUT:
                if ("layout/retry_layout_0".equals(tag)) {
                    return new RetryLayoutBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for retry_layout is invalid. Received: " + tag);
            case LAYOUT_SCREENACTIVITIESLIST:
                if ("layout/screen_activities_list_0".equals(tag)) {
                    return new ScreenActivitiesListBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for screen_activities_list is invalid. Received: " + tag);
            case LAYOUT_SCREENCALL:
                if ("layout/screen_call_0".equals(tag)) {
                    return new ScreenCallBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for screen_call is invalid. Received: " + tag);
            case LAYOUT_SCREENCONTACT:
                if ("layout/screen_contact_0".equals(tag)) {
                    return new ScreenContactBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for screen_contact is invalid. Received: " + tag);
            case LAYOUT_SCREENCONVENTIONCODE:
                if ("layout/screen_convention_code_0".equals(tag)) {
                    return new ScreenConventionCodeBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for screen_convention_code is invalid. Received: " + tag);
            case LAYOUT_SCREENCONVENTIONCODECONVENTIONS:
                if ("layout/screen_convention_code_conventions_0".equals(tag)) {
                    return new ScreenConventionCodeConventionsBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for screen_convention_code_conventions is invalid. Received: " + tag);
            // Screen_directory is 161, and (161 - 1) / 50 = 3. The screen_ layouts run from 156 to
            // 171 and all fall in this helper.
            case LAYOUT_SCREENDIRECTORY:
                if ("layout/screen_directory_0".equals(tag)) {
                    return new ScreenDirectoryBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for screen_directory is invalid. Received: " + tag);
            case LAYOUT_SCREENGLOBALSEARCH:
                if ("layout/screen_global_search_0".equals(tag)) {
                    return new ScreenGlobalSearchBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for screen_global_search is invalid. Received: " + tag);
            case LAYOUT_SCREENIMAGEGALLERY:
                if ("layout/screen_image_gallery_0".equals(tag)) {
                    return new ScreenImageGalleryBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for screen_image_gallery is invalid. Received: " + tag);
            case LAYOUT_SCREENMAINDETAILS:
                if ("layout/screen_main_details_0".equals(tag)) {
                    return new ScreenMainDetailsBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for screen_main_details is invalid. Received: " + tag);
            case LAYOUT_SCREENOFFERS:
                if ("layout/screen_offers_0".equals(tag)) {
                    return new ScreenOffersBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for screen_offers is invalid. Received: " + tag);
            case LAYOUT_SCREENPARTICIPATINGHOTELS:
                if ("layout/screen_participating_hotels_0".equals(tag)) {
                    return new ScreenParticipatingHotelsBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for screen_participating_hotels is invalid. Received: " + tag);
            case LAYOUT_SCREENPINBOARD:
                if ("layout/screen_pinboard_0".equals(tag)) {
                    return new ScreenPinboardBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for screen_pinboard is invalid. Received: " + tag);
            case LAYOUT_SCREENPREFERENCES:
                if ("layout/screen_preferences_0".equals(tag)) {
                    return new ScreenPreferencesBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for screen_preferences is invalid. Received: " + tag);
            case LAYOUT_SCREENPROFILE:
                if ("layout/screen_profile_0".equals(tag)) {
                    return new ScreenProfileBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for screen_profile is invalid. Received: " + tag);
            case LAYOUT_SCREENSIMPLEMAP:
                if ("layout/screen_simple_map_0".equals(tag)) {
                    return new ScreenSimpleMapBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for screen_simple_map is invalid. Received: " + tag);
            case LAYOUT_SCREENWEBSITEDETAILS:
                if ("layout/screen_website_details_0".equals(tag)) {
                    return new ScreenWebsiteDetailsBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for screen_website_details is invalid. Received: " + tag);
            case LAYOUT_SERVICEFEEITEM:
                if ("layout/service_fee_item_0".equals(tag)) {
                    return new ServiceFeeItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for service_fee_item is invalid. Received: " + tag);
            case LAYOUT_STAYCOUNTDOWNVIEW:
                if ("layout/stay_count_down_view_0".equals(tag)) {
                    return new StayCountDownViewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for stay_count_down_view is invalid. Received: " + tag);
            case LAYOUT_TAXONOMIESFRAGMENT:
                if ("layout/taxonomies_fragment_0".equals(tag)) {
                    return new TaxonomiesFragmentBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for taxonomies_fragment is invalid. Received: " + tag);
            case LAYOUT_THUMBIMAGEVIEW:
                if ("layout/thumb_image_view_0".equals(tag)) {
                    return new ThumbImageViewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for thumb_image_view is invalid. Received: " + tag);
            case LAYOUT_TOTALITEM:
                if ("layout/total_item_0".equals(tag)) {
                    return new TotalItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for total_item is invalid. Received: " + tag);
            case LAYOUT_VIDEOPAGEVIEW:
                if ("layout/video_page_view_0".equals(tag)) {
                    return new VideoPageViewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for video_page_view is invalid. Received: " + tag);
            case LAYOUT_WEATHERACTIVITYDETAILS:
                if ("layout/weather_activity_details_0".equals(tag)) {
                    return new WeatherActivityDetailsBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for weather_activity_details is invalid. Received: " + tag);
            // Number 179 gives (179 - 1) / 50 = 3. The default tag builds
            // WeatherDetailsCurrentForecastLayoutBindingImpl, and the land tag builds
            // WeatherDetailsCurrentForecastLayoutBindingLandImpl. getLayoutId maps both strings to
            // the same R.layout id, so both land on this case and the string alone chooses the
            // class.
            case LAYOUT_WEATHERDETAILSCURRENTFORECASTLAYOUT:
                if ("layout/weather_details_current_forecast_layout_0".equals(tag)) {
                    return new WeatherDetailsCurrentForecastLayoutBindingImpl(dataBindingComponent, view);
                }
                // This test is reached only when the default string did not match. As with the
                // sw600dp case, a tag with any other qualifier falls through to the exception.
                if ("layout-land/weather_details_current_forecast_layout_0".equals(tag)) {
                    return new WeatherDetailsCurrentForecastLayoutBindingLandImpl(dataBindingComponent, view);
                }
                // The message names the layout for either variant, without saying which of the two
                // accepted strings was expected.
                throw new IllegalArgumentException("The tag for weather_details_current_forecast_layout is invalid. Received: " + tag);
            case LAYOUT_WELCOMEHOMEDAILYLIST:
                if ("layout/welcome_home_daily_list_0".equals(tag)) {
                    return new WelcomeHomeDailyListBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for welcome_home_daily_list is invalid. Received: " + tag);
            case LAYOUT_WELCOMEHOMEDAILYVIEW:
                if ("layout/welcome_home_daily_view_0".equals(tag)) {
                    return new WelcomeHomeDailyViewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for welcome_home_daily_view is invalid. Received: " + tag);
            case LAYOUT_WELCOMEHOMEHEADERHOTELIMAGE:
                if ("layout/welcome_home_header_hotel_image_0".equals(tag)) {
                    return new WelcomeHomeHeaderHotelImageBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for welcome_home_header_hotel_image is invalid. Received: " + tag);
            case LAYOUT_WELCOMEHOMEHOTELFRAGMENT:
                if ("layout/welcome_home_hotel_fragment_0".equals(tag)) {
                    return new WelcomeHomeHotelFragmentBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for welcome_home_hotel_fragment is invalid. Received: " + tag);
            case LAYOUT_WELCOMEHOMEPERMISSIONITEM:
                if ("layout/welcome_home_permission_item_0".equals(tag)) {
                    return new WelcomeHomePermissionItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for welcome_home_permission_item is invalid. Received: " + tag);
            // Number 185 is the highest mapped number: (185 - 1) / 50 = 3, the last block that
            // getDataBinder dispatches.
            case LAYOUT_ZOOMABLEIMAGEPAGEVIEW:
                if ("layout/zoomable_image_page_view_0".equals(tag)) {
                    return new ZoomableImagePageViewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for zoomable_image_page_view is invalid. Received: " + tag);
            // The default answers null for any number this helper has no case for, including 186
            // to 200, which have no layout assigned.
            default:
                return null;
        }
    }
}
