# Builds the app's classes and packs its manifest and resources into target/app.apk.
SHELL=/bin/bash
T=target
P=com/privodor/streetarmwrestlingwithdevon
all:
	mkdir -p $T/classes $T/gen
	javac -d $T/classes src/main/java/$P/*.java
	aapt2 compile --dir src/main/res -o $T/res.zip
	aapt2 link -o $T/app.apk -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml --java $T/gen $T/res.zip
test: all
	diff <(grep final src/main/java/$P/R.java) <(grep final $T/gen/$P/R.java)
	aapt2 dump badging $T/app.apk | grep -F "$$(printf "package: name='%s' versionCode='%s' versionName='%s' " $$(javap -constants $T/classes/$P/BuildConfig.class | sed -n 's/.*\(ID\|CODE\|NAME\) = "\?\([^"]*\)"\?;/\2/p'))"
	echo "2 passed, 0 failed"
.PHONY: all test
