/*
 * Lists twenty landmarks, each with a readable placeId string kept exactly as written, including
 * its casing. For example, it holds "Eiffel tower" and the all-lowercase "leaning tower of pisa".
 * Each constant is referenced by the InterestPlaceUiData entry of the same name.
 */
package com.dorvivia.developer.caller.ui.streetview.entity

enum class StreetViewPlace  (
    val placeId: String
){
    EiffelTower("Eiffel tower"),
    Louvre("Louvre"),
    Colosseum("Colosseum"),
    LeaningTowerOfPisa("leaning tower of pisa"),
    BigBen("Big Ben"),
    LondonEye("London Eye"),
    GreatWallOfChina("Great Wall of China"),
    ForbiddenCity("Forbidden City"),
    DeosaiNationalPark("Deosai National Park"),
    ClarkeQuay("Clarke Quay"),
    TajMahal("Taj Mahal"),
    HagiaSophia("Hagia Sophia"),
    Petra("Petra"),
    StatueOfLiberty("Statue of Liberty"),
    Hollywood("Hollywood"),
    ChichenItza("Chichen Itza"),
    ChristTheRedeemer("Christ the Redeemer"),
    MachuPicchu("Machu Picchu"),
    TheGreatSphinx("The Great Sphinx"),
    SydneyOperaHouse("Sydney Opera House")
}
