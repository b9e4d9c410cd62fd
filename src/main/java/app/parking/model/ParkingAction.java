package app.parking.model;

/**
 * 停车动作
 */
public enum ParkingAction {
    /**
     * 停车
     */
    PARKING,

    /**
     * 前进
     */
    FORWARD
}
