// Stand-in for the aggregation SDK host's game role entity.
package com.quicksdk.entity;

public class GameRoleInfo {
	private String serverID, serverName, gameRoleName, gameRoleID, gameRoleLevel;

	public String getServerID() { return serverID; }

	public void setServerID(String serverID) { this.serverID = serverID; }

	public String getServerName() { return serverName; }

	public void setServerName(String serverName) { this.serverName = serverName; }

	public String getGameRoleName() { return gameRoleName; }

	public void setGameRoleName(String gameRoleName) { this.gameRoleName = gameRoleName; }

	public String getGameRoleID() { return gameRoleID; }

	public void setGameRoleID(String gameRoleID) { this.gameRoleID = gameRoleID; }

	public String getGameRoleLevel() { return gameRoleLevel; }

	public void setGameRoleLevel(String gameRoleLevel) { this.gameRoleLevel = gameRoleLevel; }
}
