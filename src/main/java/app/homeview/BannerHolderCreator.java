package app.homeview;

public class BannerHolderCreator implements f.d.a.c.a {
    public BannerHolderCreator(ArrearageBannerCallback callback) {

    }
}
