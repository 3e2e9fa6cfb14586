#!/usr/bin/perl
# Rewrites a copy of an AAR's res/ so that aapt1 (API 29 framework) links it.
# usage: fix-res.pl <framework attr list> <src res> <dst res>
use strict; use warnings; use File::Find; use File::Path qw(make_path); use File::Basename;
my ($attrlist, $src, $dst) = @ARGV;
open my $fh, '<', $attrlist or die; my %fw = map { chomp; $_ => 1 } <$fh>; close $fh;
my %macro; my @files;
find(sub { push @files, $File::Find::name if -f }, $src);
for my $f (@files) {                      # macros first: they are used across files
    next unless $f =~ m{/values[^/]*/[^/]+\.xml$};
    open my $in, '<', $f or die; local $/; my $t = <$in>; close $in;
    while ($t =~ m{<macro\s+name="([^"]+)"\s*>(.*?)</macro>}sg) { $macro{$1} = $2; }
}
for my $f (@files) {
    my $rel = substr($f, length($src) + 1);
    my ($dir) = split m{/}, $rel;
    next if $dir =~ /-v(\d+)/ && $1 >= 30;
    my $out = "$dst/$rel"; make_path(dirname($out));
    if ($f !~ /\.xml$/) { system('cp', $f, $out) == 0 or die; next; }
    open my $in, '<', $f or die; local $/; my $t = <$in>; close $in;
    for (1..3) { $t =~ s{\@macro/([A-Za-z0-9_.]+)}{exists $macro{$1} ? $macro{$1} : "\@macro/$1"}ge; }
    $t =~ s{<macro\s+name="[^"]+"\s*>.*?</macro>}{}sg;
    $t =~ s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
    $t =~ s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
    $t =~ s{<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>}{<item type="dimen" format="fraction" name="$1">$2</item>}g;
    $t =~ s{<attr\s+name="android:lStar"[^>]*/>}{<attr name="android_lStar"/>}g;
    $t =~ s{<attr\b([^>]*\bname="android:[^"]+"[^>]*)>}{my $a = $1; $a =~ s/\s+format="[^"]*"//; "<attr$a>"}ge;
    $t =~ s{<attr\s+name="android:([A-Za-z0-9_]+)"[^>]*/>\s*}{$fw{$1} ? $& : ''}ge;
    $t =~ s{<item\s+name="android:([A-Za-z0-9_]+)"[^>]*>[^<]*</item>\s*}{$fw{$1} ? $& : ''}ge;
    $t =~ s{\s+android:([A-Za-z0-9_]+)="[^"]*"}{$fw{$1} ? $& : ''}ge;
    open my $o, '>', $out or die; print $o $t; close $o;
}
