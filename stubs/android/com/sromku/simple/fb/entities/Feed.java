// Stand-in do SDK Simple Facebook: o post que o app publica, montado pelo Builder; o stand-in
// do SimpleFacebook guarda o último publicado (getUltimoFeed).
package com.sromku.simple.fb.entities;

/**
 * Only name, caption, description and link exist here; the Simple Facebook Feed.Builder also
 * offers other setters, such as setMessage and setPicture.
 */
public class Feed {
    private final String name;
    private final String caption;
    private final String description;
    private final String link;

    private Feed(Builder builder) {
        this.name = builder.name;
        this.caption = builder.caption;
        this.description = builder.description;
        this.link = builder.link;
    }

    public String getName() {
        return name;
    }

    public String getCaption() {
        return caption;
    }

    public String getDescription() {
        return description;
    }

    public String getLink() {
        return link;
    }

    public static class Builder {
        private String name;
        private String caption;
        private String description;
        private String link;

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setCaption(String caption) {
            this.caption = caption;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setLink(String link) {
            this.link = link;
            return this;
        }

        public Feed build() {
            return new Feed(this);
        }
    }
}
