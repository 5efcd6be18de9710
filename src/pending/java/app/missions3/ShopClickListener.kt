// Stays out of ShopClickListener (built at src/main/java/app/missions3/ShopClickListener.kt), from
// case 3 (buy), after buyMission: MissionShopDialog's onBuildTicket() (a sport-bonus award builds a
// ticket) stands nowhere in the tree in any form, and the built dialog (the first commit's) has no
// sport-bonus step after a purchase; `mission.type` is the built MissionAwardsPerTypeUI.typeAsString.
                if (dialog.mission.type == "SPORT_BONUS") {
                    dialog.onBuildTicket()
                }
