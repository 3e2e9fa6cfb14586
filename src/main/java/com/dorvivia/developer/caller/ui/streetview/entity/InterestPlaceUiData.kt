/*
 * Defines the fixed catalogue of landmarks that both list adapters display. Each constant links a
 * StreetViewPlace with a cover drawable, a name string resource, a country string resource and the
 * text nameForBuryPoint. The declaration order sets the row order: the adapters index entries by
 * position, so moving a constant changes which position is reported through changeSelectPlace and
 * itemClickListener.
 */
package com.dorvivia.developer.caller.ui.streetview.entity

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dorvivia.caller.id.phone.number.location.R

/**
 * nameStrRes and country are string resource ids set via setText. coverDrawableRes goes to
 * setImageResource.
 */
enum class InterestPlaceUiData (
    val streetViewPlace: StreetViewPlace,
    @DrawableRes val coverDrawableRes: Int,
    val nameForBuryPoint: String,
    @StringRes val nameStrRes:Int,
    @StringRes val country : Int
){
    /**
     * Country resources are shared across entries. For example, EiffelTower and Louvre both use
     * R.string.france. Each entry names the StreetViewPlace constant of the same name.
     */
    EiffelTower(StreetViewPlace.EiffelTower,R.mipmap.img_eiffel_tower,"eiffel_tower",R.string.eiffel_tower,R.string.france),
    Louvre(StreetViewPlace.Louvre,R.mipmap.img_louvre,"louvre",R.string.louvre,R.string.france),
    Colosseum(StreetViewPlace.Colosseum,R.mipmap.img_colosseum,"colosseum",R.string.colosseum,R.string.italy),
    LeaningTowerOfPisa(StreetViewPlace.LeaningTowerOfPisa,R.mipmap.img_leaning_tower_of_pisa,"leaning_tower_of_pisa",R.string.leaning_tower_of_pisa,R.string.italy),
    BigBen(StreetViewPlace.BigBen,R.mipmap.img_big_ben,"big_ben",R.string.big_ben,R.string.uk),
    LondonEye(StreetViewPlace.LondonEye,R.mipmap.img_london_eye,"london_eye",R.string.london_eye,R.string.uk),
    GreatWallOfChina(StreetViewPlace.GreatWallOfChina,R.mipmap.img_great_wall_of_china,"great_wall_of_china",R.string.great_wall_of_china,R.string.china),
    ForbiddenCity(StreetViewPlace.ForbiddenCity,R.mipmap.img_forbidden_city,"forbidden_city",R.string.forbidden_city,R.string.china),
    DeosaiNationalPark(StreetViewPlace.DeosaiNationalPark,R.mipmap.img_deosai_national_park,"deosai_national_park",R.string.deosai_national_park,R.string.pakistan),
    ClarkeQuay(StreetViewPlace.ClarkeQuay,R.mipmap.img_clarke_quay,"clarke_quay",R.string.clarke_quay,R.string.singapore),
    TajMahal(StreetViewPlace.TajMahal,R.mipmap.img_taj_mahal,"taj_mahal",R.string.taj_mahal,R.string.india),
    HagiaSophia(StreetViewPlace.HagiaSophia,R.mipmap.img_hagia_sophia,"hagia_sophia",R.string.hagia_sophia,R.string.turkiye),
    Petra(StreetViewPlace.Petra,R.mipmap.img_petra,"petra",R.string.petra,R.string.jordan),
    StatueOfLiberty(StreetViewPlace.StatueOfLiberty,R.mipmap.img_statue_of_liberty,"statue_of_liberty",R.string.statue_of_liberty,R.string.usa),
    Hollywood(StreetViewPlace.Hollywood,R.mipmap.img_hollywood,"hollywood",R.string.hollywood,R.string.usa),
    ChichenItza(StreetViewPlace.ChichenItza,R.mipmap.img_chichen_itza,"chichen_itza",R.string.chichen_itza,R.string.mexico),
    ChristTheRedeemer(StreetViewPlace.ChristTheRedeemer,R.mipmap.img_christ_the_redeemer,"christ_the_redeemer",R.string.christ_the_redeemer,R.string.brazil),
    MachuPicchu(StreetViewPlace.MachuPicchu,R.mipmap.img_machu_picchu,"machu_picchu",R.string.machu_picchu,R.string.peru),
    TheGreatSphinx(StreetViewPlace.TheGreatSphinx,R.mipmap.img_the_great_sphinx,"the_great_sphinx",R.string.the_great_sphinx,R.string.egypt),
    /**
     * Entries run from index 0 (EiffelTower) to 19 (SydneyOperaHouse), so the adapters show 20
     * rows.
     */
    SydneyOperaHouse(StreetViewPlace.SydneyOperaHouse,R.mipmap.img_sydney_opera_house,"sydney_opera_house",R.string.sydney_opera_house,R.string.australia);
}
