package be.evvaria.meridianbet.core.modelui.missions

object EmptyMissionRow : MissionAwardsPerType()
